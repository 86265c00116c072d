package Events;

/**
 * Used by IEvent, must be implemented on instances when registering upon events of IEvent.
 */
public interface IEventHandler<V> {
	
	/**
	 * When inheriting from this interface, the method is called by IEvent when the event got fired.
	 * @param value The event object to handle.
	 */
	void handle(V value);
}
