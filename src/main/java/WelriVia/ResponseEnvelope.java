/*
 * A generic JAXB wrapper for service replies that is either a success with optional data or an
 * error carrying an exception name and message. The state field tells the two apart. Error replies
 * have null data, and success replies have empty strings for the exception fields. `XmlSeeAlso`
 * registers the concrete types that the generic `data` field may hold when marshalled.
 */
package WelriVia;

import DalveVik.ImpState;

import MessagesGameState.GameState;

import Validation.NotNull;
import Validation.NotNullOrEmpty;

import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * Represents an envelope for service bodies, used as a result for the client and server, if the transmission
 * was correctly, otherwise the data is null and the request state is set to @code{RequestState.Error}.
 */
@XmlRootElement(name = "responseEnvelope")
@XmlAccessorType(XmlAccessType.NONE)
@XmlSeeAlso(value = {UniquePlayerIdentifier.class, GameState.class, ImpState.class})
public final class ResponseEnvelope<T> {

	@XmlElement(name = "exceptionName")
	private final String exceptionName;

	@XmlElement(name = "exceptionMessage")
	private final String exceptionMessage;

	@XmlElement(name = "state")
	private final RequestState state;

	@XmlElement(name = "data")
	private final T data;

	/**
	 * @code {produces a well formed response}
	 * JAXB needs this
	 */
	public ResponseEnvelope() {
		// A success with no payload, so `getData` returns an empty Optional.
		this.state = RequestState.Okay;
		this.data = null;
		
		this.exceptionMessage = "";
		this.exceptionName = "";
	}

	/**
	 * @code {produces a well formed response}
	 */
	public ResponseEnvelope(T data) {
		 
		this.state = RequestState.Okay;
		// Null data is rejected here so that an Okay state with data present can be told apart
		// from the payload-free default constructor.
		this.data = NotNull.check(data, "Data must not be null, use the default ctor if it is"); 
		
		this.exceptionMessage = "";
		this.exceptionName = "";
	}
	
	/**
	 * @code {produces an error response}
	 */
	public ResponseEnvelope(Exception e) {
		// `getName` gives the fully qualified class name, such as
		// `java.lang.IllegalStateException`. `getMessage` returns null for an exception built
		// without a message, so `toString`, which then gives that class name, stands in for it.
		this(NotNull.check(e, "Exception should not be null!").getClass().getName(), Optional.ofNullable(e.getMessage()).orElse(e.toString()));
	}
	
	/**
	 * @code {produces an error response}
	 */
	public ResponseEnvelope(String exceptionClassName, String exceptionMessage) {
		// Error replies always have null data, so callers read the exception name and message
		// instead.
		this.state = RequestState.Error;
		this.data = null;
		
		this.exceptionMessage = NotNullOrEmpty.check(exceptionMessage, "Provide a non null and non empty error message");
		this.exceptionName = NotNullOrEmpty.check(exceptionClassName, "Provide a non null and non empty error name");
	}

	public String getExceptionName() {
		return exceptionName;
	}
	public String getExceptionMessage() {
		return exceptionMessage;
	}
	public RequestState getState() {
		return state;
	}
	// Wraps the data as an Optional, which is empty for every error reply and for the default
	// constructor.
	public Optional<T> getData() {
		return Optional.ofNullable(data);
	}
}
