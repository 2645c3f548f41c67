// Stand-in: Fabric API's Event: listeners and an invoker that calls them all.
package net.fabricmc.fabric.api.event;

public class Event<T> extends java.util.ArrayList<T> {
    final T invoker;

    public Event(java.util.function.Function<Event<T>, T> invoker) { this.invoker = invoker.apply(this); }
    public void register(T listener) { add(listener); }
    public T invoker() { return invoker; }
}
