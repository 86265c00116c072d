/*
 * Records one progress milestone and when it was first reached. The time is stored as epoch
 * milliseconds rather than a `LocalDateTime`, so JAXB can marshal it as a plain number.
 */
package ZenriNo;

import Validation.NotNull;

import java.time.LocalDateTime;
import java.time.ZoneId;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A single progress step of a player, with the time it was first reached.
 */
@XmlRootElement(name = "progress")
@XmlAccessorType(XmlAccessType.NONE)
public class IndividualImpProgress {
	
	// epoch milliseconds in the system default time zone
	@XmlElement(name = "localTimeMill")
	private final long earliestProgressDateTimeMillisec;
	
	@XmlElement(name = "type")
	private final ImpProgressRepresentation progressType;

	/**
	 * JAXB needs this.
	 */
	public IndividualImpProgress() { 
		// These zero and null values remain only until JAXB sets the fields from the XML.
		this.earliestProgressDateTimeMillisec= 0;
		this.progressType = null;
	}	
	
	public IndividualImpProgress(LocalDateTime earliestProgressDateTime, ImpProgressRepresentation progressType) {
		// The local time is read in the JVM's default zone. For example, 1970-01-01T00:00 under a
		// UTC default becomes 0, but becomes -3600000 under a UTC+1 default. Sender and reader
		// therefore need to agree on the zone to recover the same wall-clock time.
		this.earliestProgressDateTimeMillisec = NotNull.check(earliestProgressDateTime, "Datetime must not be null")
				.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
		// The returned value is assigned, so the same call both checks and stores the progress
		// type.
		this.progressType = NotNull.check(progressType, "Progress must not be null!");
	}
	
	public ImpProgressRepresentation getProgressType() {
		return progressType;
	}
	public long getEarliestProgressDateTimeMillisec() {
		return earliestProgressDateTimeMillisec;
	}
}
