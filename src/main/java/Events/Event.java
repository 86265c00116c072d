/*
 * A minimal observer mechanism: handlers are kept in a list, and each `fire` call passes one
 * non-null value to every registered handler in registration order. Both `register` and `fire`
 * lock the same list, so a registration from another thread waits until delivery finishes.
 */
package Events;

import Validation.NotNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Represents an event.
 */
public class Event<V> implements IEvent<V> {

	/**
	 * Each added handler is informed on fire and asked to act upon the given event.
	 */
	private List<IEventHandler<V>> eventHandlers = new ArrayList<IEventHandler<V>>();

	@Override
	public void register(IEventHandler<V> eventHandler) {
		NotNull.check(eventHandler, "Event handler must not be null!");
		synchronized(this.eventHandlers) {

			for (IEventHandler<V> cur : this.eventHandlers) {
				// Duplicates are detected by reference identity, not `equals`, so two distinct
				// handler objects that compare equal are both kept.
				if(cur == eventHandler) {
					// already registered.
					return;
				}
			}

			this.eventHandlers.add(eventHandler);
		}
	}

	/**
	 * Used to execute the event.
	 * @param fireThis - The event to fire.
	 */
	public void fire(V fireThis) {
		NotNull.check(fireThis, "Event to fire must not be null!");

		// The lock is held while every handler runs, so a slow handler delays other threads'
		// `register` and `fire` calls on this event.
		synchronized(this.eventHandlers) {
			eventHandlers
			.stream()
			.forEach(x -> x.handle(fireThis));
		}
	}
}
