/*
 * Writes each message class to XML with JAXB and reads it back, checking that the values survive
 * and that constructors refuse bad input. roundTrip marshals through toXml and then unmarshals
 * with a fresh context built from the same classes, so each message reads back as the class it was
 * written as. The tests cover registration replies, half maps and their nodes, moves sent alone
 * and as envelope data, success and error envelopes, ImpState's XML form, and progress reports.
 */
package WelriVia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import DalveVik.ImpState;
import DalveVik.ImpState.ImpStateRepresentation;

import MessagesGameState.GameState;

import ZenriNo.CompleteImpProgress;
import ZenriNo.ImpProgressRepresentation;
import ZenriNo.IndividualImpProgress;

import java.io.StringReader;
import java.io.StringWriter;
import java.time.LocalDateTime;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

import org.junit.jupiter.api.Test;

public class MessagesTest {

	/**
	 * The marshaller is not set to format its output, so no whitespace falls between elements; the
	 * contains check at 620 depends on that.
	 */
	private static String toXml(Object message) throws JAXBException {
		StringWriter xml = new StringWriter();
		// HalfMap and PlayerMove are added to the message's own class so the context also knows
		// them when they travel inside another message, as PlayerMove does in the envelope at 575.
		JAXBContext.newInstance(message.getClass(), HalfMap.class, PlayerMove.class).createMarshaller().marshal(message, xml);
		return xml.toString();
	}

	/**
	 * unmarshal returns Object, and the cast to T holds because the root element that was written
	 * is the message's own class.
	 */
	@SuppressWarnings("unchecked")
	private static <T> T roundTrip(T message) throws JAXBException {
		String xml = toXml(message);
		return (T) JAXBContext.newInstance(message.getClass(), HalfMap.class, PlayerMove.class).createUnmarshaller().unmarshal(new StringReader(xml));
	}

	@Test
	public void registrationReplyCarriesThePlayerId() throws JAXBException {
		ResponseEnvelope<UniquePlayerIdentifier> reply = roundTrip(new ResponseEnvelope<UniquePlayerIdentifier>(new UniquePlayerIdentifier("p1")));

		assertEquals("p1", reply.getData().get().getUniquePlayerID());
	}

	@Test
	public void halfMapMergesDuplicatesAndTravels() throws JAXBException {
		HalfMapNode fort = new HalfMapNode(0, 3, true, Terrain.Grass);
		// The third node matches the first in coordinates, flag and terrain, and HalfMap keeps one
		// of them, so three nodes go in and two remain.
		HalfMap map = new HalfMap("p1", List.of(fort, new HalfMapNode(7, 0, false, Terrain.Mountain), new HalfMapNode(0, 3, true, Terrain.Grass)));

		HalfMap read = roundTrip(map);

		assertEquals(2, map.getNodes().size());
		assertEquals("p1", read.getUniquePlayerID());
		// The read nodes are new objects, so this comparison needs HalfMapNode values to be equal
		// by their content.
		assertEquals(map.getNodes(), read.getNodes());
	}

	@Test
	public void halfMapRefusesBadInput() {
		assertThrows(IllegalArgumentException.class, () -> new HalfMap("", List.of()));
		assertThrows(IllegalArgumentException.class, () -> new HalfMap(null, List.of()));
		// A negative first coordinate and a null terrain are each refused.
		assertThrows(IllegalArgumentException.class, () -> new HalfMapNode(-1, 0, false, Terrain.Water));
		assertThrows(IllegalArgumentException.class, () -> new HalfMapNode(0, 0, false, null));
	}

	@Test
	public void playerMoveTravelsAloneAndAsEnvelopeData() throws JAXBException {
		PlayerMove read = roundTrip(PlayerMove.of(Move.Left, "p2"));
		// The PlayerMove comes back as envelope data, read through getData's Optional.
		PlayerMove data = (PlayerMove) roundTrip(new ResponseEnvelope<PlayerMove>(PlayerMove.of(Move.Down, "p3"))).getData().get();

		assertEquals(Move.Left, read.getMove());
		assertEquals("p2", read.getUniquePlayerID());
		assertEquals(Move.Down, data.getMove());
		assertEquals("p3", data.getUniquePlayerID());
		assertThrows(IllegalArgumentException.class, () -> PlayerMove.of(null, "p1"));
		assertThrows(IllegalArgumentException.class, () -> PlayerMove.of(Move.Up, ""));
	}

	@Test
	public void successRepliesTravelWithAndWithoutData() throws JAXBException {
		ResponseEnvelope<GameState> game = roundTrip(new ResponseEnvelope<GameState>(new GameState()));
		ResponseEnvelope<ImpState> imp = roundTrip(new ResponseEnvelope<ImpState>(new ImpState(List.of(), List.of())));
		// The no-argument envelope reads back as Okay with no data present.
		ResponseEnvelope<Object> empty = roundTrip(new ResponseEnvelope<Object>());

		assertEquals(RequestState.Okay, game.getState());
		assertInstanceOf(GameState.class, game.getData().get());
		assertInstanceOf(ImpState.class, imp.getData().get());
		assertEquals(RequestState.Okay, empty.getState());
		assertFalse(empty.getData().isPresent());
		// The cast to Object selects the data constructor, not the exception one, and null data is
		// refused.
		assertThrows(IllegalArgumentException.class, () -> new ResponseEnvelope<Object>((Object) null));
	}

	@Test
	public void errorRepliesTravelWithoutData() throws JAXBException {
		ResponseEnvelope<Object> fromException = roundTrip(new ResponseEnvelope<Object>(new IllegalStateException("no map")));
		// The two-string constructor sets the exception name and message directly, and at 610 an
		// empty message is refused.
		ResponseEnvelope<Object> fromName = roundTrip(new ResponseEnvelope<Object>("Rule", "too many moves"));

		assertEquals(RequestState.Error, fromException.getState());
		assertEquals("java.lang.IllegalStateException", fromException.getExceptionName());
		assertEquals("no map", fromException.getExceptionMessage());
		assertFalse(fromException.getData().isPresent());
		assertEquals("Rule", fromName.getExceptionName());
		assertEquals("too many moves", fromName.getExceptionMessage());
		assertThrows(IllegalArgumentException.class, () -> new ResponseEnvelope<Object>("Rule", ""));
		// For an exception with no message, getExceptionMessage falls back to the exception's
		// class name.
		assertEquals("java.lang.NullPointerException", new ResponseEnvelope<Object>(new NullPointerException()).getExceptionMessage());
	}

	@Test
	public void impStateReportsStatesAndErrors() throws JAXBException {
		ImpState state = new ImpState(List.of(ImpStateRepresentation.AllClientsHaveRegisted, ImpStateRepresentation.AnyClientWonTheGame), List.of("map invalid"));

		String xml = toXml(state);

		// Each state is written as its own state element, in list order and under its enum name,
		// and each error string as an error element.
		assertTrue(xml.contains("<state>AllClientsHaveRegisted</state><state>AnyClientWonTheGame</state>"));
		assertTrue(xml.contains("<error>map invalid</error>"));
		// Writing the read-back copy gives identical XML, so nothing is lost or reordered on the
		// way.
		assertEquals(xml, toXml(roundTrip(state)));
		// A null error list is refused, while empty lists are accepted at 588.
		assertThrows(IllegalArgumentException.class, () -> new ImpState(List.of(), null));
	}

	@Test
	public void progressReportTravels() throws JAXBException {
		IndividualImpProgress registered = new IndividualImpProgress(LocalDateTime.of(2026, 1, 2, 3, 4), ImpProgressRepresentation.ClientsHaveRegistered);

		CompleteImpProgress read = roundTrip(new CompleteImpProgress(List.of(registered)));

		assertEquals(1, read.getStudentProgress().size());
		assertEquals(ImpProgressRepresentation.ClientsHaveRegistered, read.getStudentProgress().get(0).getProgressType());
		// Times are compared as millisecond values, which must match exactly after reading back.
		assertEquals(registered.getEarliestProgressDateTimeMillisec(), read.getStudentProgress().get(0).getEarliestProgressDateTimeMillisec());
	}
}
