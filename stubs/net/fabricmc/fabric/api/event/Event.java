// Stand-in: Fabric API's Event.
package net.fabricmc.fabric.api.event;

/**
 * Unlike Fabric's Event, listeners sit in a public list.
 */
public abstract class Event<T> extends java.util.ArrayList<T> {
    public void register(T listener) { add(listener); }
    public abstract T invoker();
}
