/*
 * A hand-written Kotlin suspend lambda run as a state machine on label. The first pass moves label
 * to 1 and delays for PROCESS_MILLIS. If the delay suspends, the coroutine returns
 * COROUTINE_SUSPENDED and is later resumed in case 1. Both paths then start ResultActivity with
 * the type extra of ProcessActivity and finish ProcessActivity.
 */
package shared.app.core.ui.main.process;

import android.content.Intent;

import com.obberio.hxyhzs.ui.main.process.ProcessActivity;
import com.obberio.hxyhzs.ui.main.result.ResultActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

/**
 * Shows the processing for a while, then opens ResultActivity with the same type and finishes
 * ProcessActivity.
 */
public final class AppLoadCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public static final long PROCESS_MILLIS = 3000L;
    public final ProcessActivity activity;
    public int label;

    public AppLoadCoroutine(ProcessActivity activity, Continuation<? super AppLoadCoroutine> completion) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, (Continuation<Object>) completion);
        this.activity = activity;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start makes a fresh instance with label 0, so every launch begins at the delay.
        return (Continuation) new AppLoadCoroutine(activity, (Continuation) completion);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // invoke is create plus a first invokeSuspend with Unit as the incoming result.
        return ((AppLoadCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                // throwOnFailure rethrows a failed result, such as a cancellation. This way
                // nothing is opened after a failure.
                ResultKt.throwOnFailure(result);
                // label must change before delay is called, so that a later resume takes case 1
                // and does not delay again.
                label = 1;
                // When delay finishes without suspending, the break falls straight through to the
                // navigation.
                if (DelayKt.delay(PROCESS_MILLIS, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any other label means invokeSuspend was reached without going through create.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Intent intent = new Intent(activity, ResultActivity.class);
        // A missing type extra is passed on as 0.
        intent.putExtra("type", activity.getIntent().getIntExtra("type", 0));
        activity.startActivity(intent);
        // Finishing after the start means that going back from ResultActivity skips the process
        // screen.
        activity.finish();
        return Unit.INSTANCE;
    }
}
