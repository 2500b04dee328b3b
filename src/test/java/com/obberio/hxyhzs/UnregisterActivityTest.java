/*
 * Checks under Robolectric that UnregisterActivity, once set up through create, start and resume,
 * shows the unregister_text string in the first child of its layout root.
 */
package com.obberio.hxyhzs;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import com.obberio.hxyhzs.ui.main.activity.UnregisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnregisterActivityTest {
    @Test
    public void showsItsLayout() {
        UnregisterActivity activity = Robolectric.setupActivity(UnregisterActivity.class);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The content frame's first child is the root view the activity set as its content.
        ViewGroup root = (ViewGroup) content.getChildAt(0);
        assertEquals(activity.getString(R.string.unregister_text), ((TextView) root.getChildAt(0)).getText().toString());
    }
}
