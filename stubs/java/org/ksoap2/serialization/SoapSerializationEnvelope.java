// Stand-in for ksoap2 (org.ksoap2.serialization): writes the request body and reads the reply.
package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilderFactory;

public class SoapSerializationEnvelope extends SoapEnvelope {

    /** .NET style: the method's namespace is the default namespace of its parameters. */
    public boolean dotNet;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }

    /** The request as SOAP 1.1 XML (used by HttpTransportSE). */
    public String toXml() {
        SoapObject o = (SoapObject) bodyOut;
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>")
                .append("<v:Envelope xmlns:i=\"http://www.w3.org/2001/XMLSchema-instance\"")
                .append(" xmlns:d=\"http://www.w3.org/2001/XMLSchema\" xmlns:v=\"").append(ENV).append("\">")
                .append("<v:Header /><v:Body>");
        if (dotNet) sb.append('<').append(o.name).append(" xmlns=\"").append(esc(o.namespace)).append("\">");
        else sb.append("<n0:").append(o.name).append(" xmlns:n0=\"").append(esc(o.namespace)).append("\">");
        for (int i = 0; i < o.names.size(); i++) {
            Object v = o.values.get(i);
            // Values go out as untyped text and nested SoapObjects as their toString; ksoap2
            // writes nested objects as child elements and, without dotNet, adds xsi:type
            // attributes.
            sb.append('<').append(o.names.get(i)).append('>').append(v == null ? "" : esc(String.valueOf(v)))
                    .append("</").append(o.names.get(i)).append('>');
        }
        sb.append(dotNet ? "</" + o.name + ">" : "</n0:" + o.name + ">");
        return sb.append("</v:Body></v:Envelope>").toString();
    }

    /** Reads a reply (used by HttpTransportSE): the first element in the Body becomes bodyIn, its child elements the properties. */
    public void parseReply(byte[] xml) throws IOException {
        Element body;
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            Document doc = f.newDocumentBuilder().parse(new ByteArrayInputStream(xml));
            body = (Element) doc.getElementsByTagNameNS(ENV, "Body").item(0);
        } catch (Exception e) {
            throw new IOException("bad SOAP reply", e);
        }
        if (body == null) throw new IOException("SOAP reply has no Body");
        Element method = firstElement(body.getFirstChild());
        if (method == null) throw new IOException("SOAP reply Body is empty");
        // A fault throws IOException here, while ksoap2 stores a SoapFault as bodyIn.
        if ("Fault".equals(method.getLocalName())) throw new IOException("SOAP fault: " + method.getTextContent());
        SoapObject in = new SoapObject(method.getNamespaceURI(), method.getLocalName());
        for (Element e = firstElement(method.getFirstChild()); e != null; e = firstElement(e.getNextSibling()))
            in.addProperty(e.getLocalName(), e.getTextContent());
        bodyIn = in;
    }

    private static Element firstElement(Node n) {
        while (n != null && n.getNodeType() != Node.ELEMENT_NODE) n = n.getNextSibling();
        return (Element) n;
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
