/*
 * Checks Event's contract: firing reaches each distinct registered handler once, in the order it
 * was first registered, and a null handler or a null value makes register or fire throw
 * IllegalArgumentException.
 */
package Events;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

public class EventTest {

	@Test
	public void fireReachesEachHandlerOnceInRegistrationOrder() {
		List<String> received = new ArrayList<String>();
		IEventHandler<String> first = value -> received.add("first " + value);
		IEventHandler<String> second = value -> received.add("second " + value);
		Event<String> event = new Event<String>();

		event.register(first);
		event.register(second);
		// Registering first again must not add a second call, because the expected list holds it
		// once, before second.
		event.register(first);
		event.fire("moved");

		assertEquals(List.of("first moved", "second moved"), received);
	}

	@Test
	public void nullHandlerAndNullValueAreRefused() {
		Event<String> event = new Event<String>();

		assertThrows(IllegalArgumentException.class, () -> event.register(null));
		assertThrows(IllegalArgumentException.class, () -> event.fire(null));
	}
}
