/*
 * Marks whether a web service request succeeded or failed, marshalled by name through JAXB.
 */
package WelriVia;

import javax.xml.bind.annotation.XmlEnum;

/**
 * Represents the state of one request on the web service.
 */
@XmlEnum
public enum RequestState
{
	Okay, Error;
}
