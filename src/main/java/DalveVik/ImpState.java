/*
 * A JAXB message that carries a list of implementation state flags together with free-text error
 * reports. Neither list has a getter, so with `XmlAccessType.NONE` the content travels only
 * through the annotated fields. The no-argument constructor gives two empty lists for
 * unmarshalling. The other constructor copies both given lists.
 */
package DalveVik;

import Validation.NotNull;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Represents the current state of the implementation: all possible states/failures/errors
 * 	together with the reported errors.
 */
@XmlRootElement(name="dalveVik")
@XmlAccessorType(XmlAccessType.NONE)
public class ImpState {

	/**
	 * The constants come in groups of alternatives: registration, map receipt, map difference,
	 * exploration counts, winning, and rule violations. A state list can therefore hold one
	 * constant from each group.
	 */
	public enum ImpStateRepresentation {

		//Some states, those are not default behaviour but business behaviour
		NoClientHasRegisted,
		ASingleClientHasRegistered,
		AllClientsHaveRegisted,

		NoMapReceived,
		SingleMapHalfRecieved,
		BothMapHalfsRecieved,

		//Map
		BothMapHalfesDifferent,
		DuplicateMapHalfsReceived,

		MapWasNotExplored,	

		AtLeastOneClientEnteredFiveUniqueFields,
		AllClientsEnteredFiveUniqueFields,
		AtLeastOneClientEnteredTenUniqueFields,
		AllClientsEnteredTenUniqueFields,

		NoClientWonTheGameYet,
		AnyClientWonTheGame,

		NoBusinessRulesViolated,
		BusinessRulesWereViolated
	}

	
	@XmlElementWrapper(name = "dalveVik")
	@XmlElement(name = "state")
	private final List<ImpStateRepresentation> state = new ArrayList<ImpStateRepresentation>();

	
	@XmlElementWrapper(name = "reportedErrors")
	@XmlElement(name = "error")
	private final List<String> reportedErrors = new ArrayList<String>();

	/**
	 * JAXB needs this
	 */
	public ImpState() {}
	public ImpState(List<ImpStateRepresentation> state, List<String> errors) {
		// Both lists are copied element by element, so later changes to the caller's lists do not
		// reach this object.
		this.state.addAll(NotNull.check(state,"Game state ID must be defined"));
		this.reportedErrors.addAll(NotNull.check(errors,"Game state ID must be defined"));
	}	
}
