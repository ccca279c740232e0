package com.torsavex.android.common.leadpath;

import java.io.IOException;
import java.io.StringWriter;

import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

/**
 * Holds the data of an inventory lead and builds the XML payload for it.
 */
public class LeadPathPayload {

    /**
     * Payload namespace.
     */
    private static final String NAMESPACE = "http://api.vehicle-leads.example/schemas/lead.xsd";

    /**
     * Lead's first name.
     */
    private String leadFirstName;

    /**
     * Lead's last name.
     */
    private String leadLastName;

    /**
     * Lead's email address.
     */
    private String leadEmailAddress;

    /**
     * Lead's zip code.
     */
    private String leadZipCode;

    /**
     * Lead's phone number.
     * Optional
     */
    private String leadPhoneNumber;

    /**
     * The id of the seller, nullable
     */
    private String sellerId;
    /**
     * Vehicle ad ID.
     */
    private String vehicleAdId;

    /**
     * The comment.
     * Optional
     */
    private String comments;

    /**
     * The affiliate
     */
    private String affiliate;

    /**
     * Constructor for the LeadPath payload.
     *
     * @param leadFirstName The lead's first name.
     * @param leadLastName The lead's last name.
     * @param leadEmailAddress The lead's email address.
     * @param leadZipCode The zip code.
     * @param leadPhoneNumber The phone number, nullable
     * @param vehicleAdId The vehicle ad ID that generated the lead.
     * @param comments The user comments, nullable
     * @param affiliateName The affiliate name, nullable.
     */
    public LeadPathPayload(
            final String leadFirstName,
            final String leadLastName,
            final String leadEmailAddress,
            final String leadZipCode,
            final String leadPhoneNumber,
            final String vehicleAdId,
            final String comments,
            final String affiliateName)
    {
        // Passes null as sellerId, so this payload always describes a non-dealer seller.
        this(leadFirstName, leadLastName, leadEmailAddress, leadZipCode, leadPhoneNumber, null, vehicleAdId, comments, affiliateName);
    }

    /**
     * Constructor for the LeadPath payload.
     *
     * @param leadFirstName The lead's first name.
     * @param leadLastName The lead's last name.
     * @param leadEmailAddress The lead's email address.
     * @param leadZipCode The zip code.
     * @param leadPhoneNumber The phone number, nullable
     * @param sellerId The id of the seller, nullable
     * @param vehicleAdId The vehicle ad ID that generated the lead.
     * @param comments The user comments, nullable
     * @param affiliateName The affiliate name, nullable.
     */
    public LeadPathPayload(
            final String leadFirstName,
            final String leadLastName,
            final String leadEmailAddress,
            final String leadZipCode,
            final String leadPhoneNumber,
            final String sellerId,
            final String vehicleAdId,
            final String comments,
            final String affiliateName) {

        this.leadFirstName = leadFirstName;
        this.leadLastName = leadLastName;
        this.leadEmailAddress = leadEmailAddress;
        this.leadZipCode = leadZipCode;
        this.leadPhoneNumber = leadPhoneNumber;
        this.sellerId = sellerId;
        this.vehicleAdId = vehicleAdId;
        this.comments = comments;
        this.affiliate = affiliateName;
    }

    /**
     * Parses the Strings passed in and creates an XML POST string.
     *
     * @return An XML string used as the POST data for LeadPath.
     */
    public String getXml() {
        String xml = "";
        try {
            final XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            final XmlSerializer serializer = factory.newSerializer();
            final StringWriter writer = new StringWriter();
            serializer.setOutput(writer);
            // The "ld" prefix is bound before the first tag, so the root element carries the
            // namespace declaration and every element below shares it.
            serializer.setPrefix("ld", NAMESPACE);
            // The second argument marks the document as standalone in the XML declaration.
            serializer.startDocument("UTF-8", true);
            // Each startTag is closed by a matching endTag in reverse order. The nesting is
            // inventoryLead > event > consumer, followed by seller and vehicle as siblings of
            // event.
            serializer.startTag(NAMESPACE, "inventoryLead");
            serializer.startTag(NAMESPACE, "event");
            // The lead type code and the phone contact method below are fixed values, not taken
            // from the fields.
            writeNode(serializer, "leadTypeCode", "INVTY_SRCH");
            writeNode(serializer, "affiliateProfileName", this.affiliate);
            serializer.startTag(NAMESPACE, "consumer");
            serializer.startTag(NAMESPACE, "name");
            writeNode(serializer, "personFirstName", this.leadFirstName);
            writeNode(serializer, "personLastName", this.leadLastName);
            serializer.endTag(NAMESPACE, "name");
            writeNode(serializer, "emailAddress", this.leadEmailAddress);
            serializer.startTag(NAMESPACE, "streetAddress");
            writeNode(serializer, "postalCode", this.leadZipCode);
            serializer.endTag(NAMESPACE, "streetAddress");
            serializer.startTag(NAMESPACE, "phone");
            writeNode(serializer, "number", this.leadPhoneNumber);
            writeNode(serializer, "contactMethodType", "PHNDAY");
            serializer.endTag(NAMESPACE, "phone");
            // The consumer IP address is always sent as an empty element.
            writeNode(serializer, "consumerIpAddress", "");
            writeNode(serializer, "comment", this.comments);
            serializer.endTag(NAMESPACE, "consumer");
            serializer.endTag(NAMESPACE, "event");
            serializer.startTag(NAMESPACE, "seller");
            // With no seller id, an empty nonDealerSeller element is written; otherwise the id
            // goes inside dealerSeller. Payloads built with the eight-argument constructor always
            // take the first branch.
            if (this.sellerId == null) {
                writeNode(serializer, "nonDealerSeller", "");
            } else {
                serializer.startTag(NAMESPACE, "dealerSeller");
                writeNode(serializer, "customerIntId", sellerId);
                serializer.endTag(NAMESPACE, "dealerSeller");
            }
            serializer.endTag(NAMESPACE, "seller");
            serializer.startTag(NAMESPACE, "vehicle");
            writeNode(serializer, "classifiedAdIdentifier", this.vehicleAdId);
            serializer.endTag(NAMESPACE, "vehicle");
            serializer.endTag(NAMESPACE, "inventoryLead");
            serializer.endDocument();
            xml = writer.toString();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        }
        return xml;
    }

    /**
     * Writes a node of XML.
     *
     * @param serializer The serializer that writes the XML.
     * @param node The node name.
     * @param text The text between the node tags.
     * @throws java.io.IOException If the serializer fails to write.
     */
    public static void writeNode(final XmlSerializer serializer, final String node, final String text) throws IOException {
        // Every element, leaf or nested, is written in NAMESPACE. The serializer escapes the text.
        serializer.startTag(NAMESPACE, node).text(text == null ? "" : text).endTag(NAMESPACE, node);
    }
}
