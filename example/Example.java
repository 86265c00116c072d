/*
 * Shows how the library's parts join: events, the deep copy, the list and array helpers, and each
 * message written to XML with JAXB and read back. Run it as the README says.
 */
import DalveVik.ImpState;
import DalveVik.ImpState.ImpStateRepresentation;
import Events.Event;
import Fenmelix.Clone;
import Lists.CollectionHelper;
import MessagesGameState.GameState;
import RalveVo.ArrayHelper;
import WelriVia.HalfMap;
import WelriVia.HalfMapNode;
import WelriVia.Move;
import WelriVia.PlayerMove;
import WelriVia.ResponseEnvelope;
import WelriVia.Terrain;
import WelriVia.UniquePlayerIdentifier;
import ZenriNo.CompleteImpProgress;
import ZenriNo.ImpProgressRepresentation;
import ZenriNo.IndividualImpProgress;

import java.io.StringReader;
import java.io.StringWriter;
import java.time.LocalDateTime;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

/**
 * Runs each part once, in order, printing to standard output. main passes on any exception, so a
 * failed JAXB step ends the run.
 */
public class Example {

	// Writes the message as XML, prints it, and returns what JAXB reads back from it.
	private static Object toXmlAndBack(Object message) throws Exception {
		// HalfMap and PlayerMove are named besides the message's own class, so the same context
		// can handle them inside another message such as a ResponseEnvelope's data.
		JAXBContext context = JAXBContext.newInstance(message.getClass(), HalfMap.class, PlayerMove.class);
		Marshaller marshaller = context.createMarshaller();
		// Formatting only indents the printed XML, and this same text is parsed back on the last
		// line.
		marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
		StringWriter xml = new StringWriter();
		marshaller.marshal(message, xml);
		System.out.println(xml);
		// The unmarshaller comes from the same context, so the result is the root element's class,
		// and each caller casts it back.
		return context.createUnmarshaller().unmarshal(new StringReader(xml.toString()));
	}

	private static void printReply(ResponseEnvelope<?> reply) {
		// getData is an Optional, so a reply without data prints "none", as the error reply built
		// at 85 does.
		System.out.println("read back: state " + reply.getState() + ", data " + reply.getData().map(data -> data.getClass().getSimpleName()).orElse("none")
				+ ", exception '" + reply.getExceptionName() + "': '" + reply.getExceptionMessage() + "'\n");
	}

	public static void main(String[] args) throws Exception {
		System.out.println("== Events");
		Event<String> moved = new Event<String>();
		// Handlers run in registration order, so "logger got" prints before "counter got".
		moved.register(value -> System.out.println("logger got " + value));
		moved.register(value -> System.out.println("counter got " + value));
		moved.fire("player p1 moved Up");

		// The fourth node repeats the first, and HalfMap merges duplicates, so the map holds three
		// nodes and both copies print 3.
		List<HalfMapNode> nodes = List.of(new HalfMapNode(0, 0, true, Terrain.Grass), new HalfMapNode(1, 0, false, Terrain.Water),
				new HalfMapNode(2, 3, false, Terrain.Mountain), new HalfMapNode(0, 0, true, Terrain.Grass));
		HalfMap map = new HalfMap("p1", nodes);

		System.out.println("\n== Deep copy");
		// deepClone fills the fresh HalfMap with map's fields, including the player id, and
		// returns it.
		HalfMap copy = Clone.deepClone(map, new HalfMap(), HalfMap.class);
		System.out.println("copy of the half map: player " + copy.getUniquePlayerID() + ", " + copy.getNodes().size() + " nodes");

		System.out.println("\n== List and array helpers");
		List<String> players = List.of("p1", "p2", "p3");
		// randomValue may pick any of the three players, so this line can differ between runs.
		System.out.println("first player " + CollectionHelper.firstValue(players) + ", random player " + CollectionHelper.randomValue(players));
		// concatenate keeps order, giving p1,p2,p3, so sucessiveValue after p1 gives p2.
		String[] all = ArrayHelper.concatenate(ArrayHelper.toArray("p1", "p2"), ArrayHelper.toArray("p3"));
		System.out.println("concatenated " + String.join(",", all) + ", contains p2: " + ArrayHelper.contains(all, "p2")
				+ ", after p1 comes " + ArrayHelper.sucessiveValue(all, "p1"));

		System.out.println("\n== Messages");
		HalfMap readMap = (HalfMap) toXmlAndBack(map);
		System.out.println("read back: half map of " + readMap.getUniquePlayerID() + " with " + readMap.getNodes().size() + " nodes\n");

		PlayerMove readMove = (PlayerMove) toXmlAndBack(PlayerMove.of(Move.Right, "p1"));
		System.out.println("read back: move " + readMove.getMove() + " of " + readMove.getUniquePlayerID() + "\n");

		ResponseEnvelope<?> registration = (ResponseEnvelope<?>) toXmlAndBack(new ResponseEnvelope<UniquePlayerIdentifier>(new UniquePlayerIdentifier("p2")));
		// getData().get() finds a value here because the envelope was built with an identifier.
		System.out.println("read back: registered as " + ((UniquePlayerIdentifier) registration.getData().get()).getUniquePlayerID() + "\n");

		printReply((ResponseEnvelope<?>) toXmlAndBack(new ResponseEnvelope<GameState>(new GameState())));
		printReply((ResponseEnvelope<?>) toXmlAndBack(new ResponseEnvelope<ImpState>(new ImpState(
				List.of(ImpStateRepresentation.AllClientsHaveRegisted, ImpStateRepresentation.BothMapHalfsRecieved), List.of("p2 sent no fort")))));
		// An exception envelope reads back with state Error, no data, the exception's class name
		// as its name, and "p3 is not registered" as its message.
		printReply((ResponseEnvelope<?>) toXmlAndBack(new ResponseEnvelope<Object>(new IllegalStateException("p3 is not registered"))));

		CompleteImpProgress progress = (CompleteImpProgress) toXmlAndBack(new CompleteImpProgress(List.of(
				new IndividualImpProgress(LocalDateTime.of(2026, 12, 18, 10, 0), ImpProgressRepresentation.ClientsHaveRegistered),
				new IndividualImpProgress(LocalDateTime.of(2026, 12, 18, 10, 5), ImpProgressRepresentation.MapHalvesReceived))));
		for(IndividualImpProgress step : progress.getStudentProgress()) {
			// The time prints as milliseconds, the same value the progress step held before
			// writing.
			System.out.println("read back: " + step.getProgressType() + " at " + step.getEarliestProgressDateTimeMillisec() + " ms");
		}

		System.out.println("\n== Refused input");
		try {
			// An empty player id makes HalfMap throw IllegalArgumentException, so the catch prints
			// HalfMap's message and the run ends normally.
			new HalfMap("", nodes);
		} catch(IllegalArgumentException e) {
			System.out.println("an empty player id is refused: " + e.getMessage());
		}
	}
}
