/*
 * A JAXB root element that wraps a list of per-step progress records. Under `XmlAccessType.NONE`,
 * the annotated field is the only part marshalled. It marshals as `completeImpProgress`, with an
 * `impProgress` wrapper holding `progress` elements.
 */
package ZenriNo;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Represents the current progress of different clients/player.
 */
@XmlRootElement(name = "completeImpProgress")
@XmlAccessorType(XmlAccessType.NONE)
public class CompleteImpProgress {
	
	@XmlElementWrapper(name = "impProgress")
	@XmlElement(name = "progress", required = true)
	private final List<IndividualImpProgress> studentProgress = new ArrayList<IndividualImpProgress>();
	
	/**
	 * JAXB needs this
	 */
	public CompleteImpProgress() {}
	public CompleteImpProgress(List<IndividualImpProgress> studentProgress) {
		// A null argument leaves the list empty instead of storing null, so the getter never
		// returns null.
		if(studentProgress != null)
			this.studentProgress.addAll(studentProgress);
	}
	
	public List<IndividualImpProgress> getStudentProgress() {
		// This returns the internal list itself, so changes the caller makes to it alter this
		// object and its marshalled form.
		return studentProgress;
	}
}
