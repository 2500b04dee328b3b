/*
 * Holds ListChangeListener observers in one shared, static, mutable list.
 */
package app.ui.observer;

import java.util.ArrayList;
import java.util.List;

/**
 * 监听器注册表
 */
public final class ListenerRegistry {

    public static final ListenerRegistry INSTANCE = null;
    
    // 注册的监听器列表
    public static List<ListChangeListener> listeners = new ArrayList<>();
}
