// Stand-in for ksoap2 (org.ksoap2): the SOAP 1.1 envelope version and its body in and out.
package org.ksoap2;

public class SoapEnvelope {

    public static final int VER11 = 110;

    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

    /** The object to send (a SoapObject). */
    public Object bodyOut;

    /** The parsed reply: a SoapObject whose properties are the reply's elements. */
    public Object bodyIn;

    /** Only SOAP 1.1 (VER11) is written. */
    public SoapEnvelope(int version) {
    }
}
