package Events;

/**
 * Represents an event.
 */
public interface IEvent<V> {
	
	/**
	 * Adds the given event handler to the event.
	 * 		--> If the event handler is already added, nothing is done.
	 * @param eventHandler The event handler to add. Must not be null.
	 */	
	void register(IEventHandler<V> eventHandler);
}
