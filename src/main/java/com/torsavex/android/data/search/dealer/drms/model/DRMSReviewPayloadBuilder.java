/*
 * Serializes a DRMSReviewSubmission into the XML document sent as a new review, writing every
 * element in the default namespace through Android's XmlSerializer. getXml walks the submission's
 * first review field by field and adds the device id, the local IP address and a fixed affiliate
 * name. writeNode emits each simple text element. Element order follows the statements, so
 * reordering them changes the document.
 */
package com.torsavex.android.data.search.dealer.drms.model;

import android.util.Xml;

import com.torsavex.android.profiles.DeviceManager;
import com.torsavex.android.util.DeviceUtils;

import java.io.IOException;
import java.io.StringWriter;

import org.xmlpull.v1.XmlSerializer;

public class DRMSReviewPayloadBuilder {
	
	public static final String NAMESPACE = "http://api.dealer-reviews.example/schemas/dealer_review.xsd";
	
	/**
	 * Requires at least one review with non-null visit reason and category rating lists, since
	 * both are iterated without checks. An IOException is printed and yields an empty string,
	 * which callers must treat as no payload.
	 */
	public static String getXml(DRMSReviewSubmission submission) {
		try {
		
			XmlSerializer serializer = Xml.newSerializer();
			StringWriter writer = new StringWriter();
			serializer.setOutput(writer);
			// Binding the empty prefix makes NAMESPACE the default namespace, so tags are written
			// without a prefix.
			serializer.setPrefix("", NAMESPACE);					
			serializer.startDocument("UTF-8", true);			
			
			// <dealerReview>
			serializer.startTag(NAMESPACE, "dealerReview");
			serializer.startTag(NAMESPACE, "dealerPartyIdentifier").text(submission.getDealerPartyIdentifier())
				.endTag(NAMESPACE, "dealerPartyIdentifier");
			
			// <consumerDealerReview>
			serializer.startTag(NAMESPACE, "consumerDealerReview");
			
			// The deviceId element is left out entirely when no device id is available.
			if(DeviceManager.getDeviceId() != null) {
				writeNode(serializer, "deviceId", DeviceManager.getDeviceId());
			}
									
			// Only the first review is sent; a submission built by DRMSReviewSubmission holds
			// exactly one.
			DRMSDealerReview review = submission.getDealerReviews().get(0);
				
			// <visitReason> <code>
			for(VisitReason reason : review.getVisitReasons()) {
				serializer.startTag(NAMESPACE, "visitReason");
				// Each visit reason, like each category rating below, is sent with id "0".
				writeNode(serializer, "id", "0");
				writeNode(serializer, "code", reason.getCode());
				serializer.endTag(NAMESPACE, "visitReason");
			}
			
			
			writeNode(serializer, "title", review.getTitle());
			writeNode(serializer, "text", review.getFormattedText());
			writeNode(serializer, "displayName", review.getDisplayName());
			writeNode(serializer, "locationDescription", review.getLocationDescription());
			writeNode(serializer, "email", review.getEmail());
			writeNode(serializer, "dealerEmployed", review.getDealerEmployed());
			writeNode(serializer, "overallRating", review.getOverallRating());
			writeNode(serializer, "recommendDealer", review.getRecommendDealer());
			writeNode(serializer, "purchaseVehicle", review.getPurchaseVehicle());
			
			for(CategoryRating rating : review.getCategoryRatings()) {
				// <categoryRatings>
				serializer.startTag(NAMESPACE, "categoryRatings");
				writeNode(serializer,  "id",  "0");
				
				// <categoryType>
				serializer.startTag(NAMESPACE, "categoryType");
				writeNode(serializer, "code", rating.getCategoryType().getCode());
				serializer.endTag(NAMESPACE, "categoryType");
				
				// <rating>
				serializer.startTag(NAMESPACE, "rating");
				serializer.startTag(NAMESPACE, "id");
				// The category code is written twice, under categoryType and again inside
				// rating/id next to the rating number. For example, a BuyingProcess rating of "4"
				// yields code BuyingProcess in both places and ratingNumber 4.
				writeNode(serializer, "code", rating.getCategoryType().getCode());
				writeNode(serializer, "ratingNumber", rating.getRating().getId().getRatingNumber());
				serializer.endTag(NAMESPACE, "id");
				serializer.endTag(NAMESPACE, "rating");
				
				// </categoryRatings>
				serializer.endTag(NAMESPACE, "categoryRatings");
			}
				
			writeNode(serializer, "ipAddress", DeviceUtils.INSTANCE.getLocalIpAddress());
			
			serializer.startTag(NAMESPACE, "affiliate");
			writeNode(serializer, "name", "carsandr");
			serializer.endTag(NAMESPACE, "affiliate");
			
			// </consumerDealerReview>
			serializer.endTag(NAMESPACE, "consumerDealerReview");
			// </dealerReview>
			serializer.endTag(NAMESPACE, "dealerReview");
			
			 serializer.endDocument();
			
			return writer.toString();
			
		} catch(IOException e) {
			e.printStackTrace();
		}
		return "";
	}
	
	/**
	 * Convenience method to write nodes as <node> text </node>
	 * @param serializer - XmlSerializer
	 * @param node - String name of the node
	 * @param text - String text to place inside of the node
	 * @throws IOException
	 */
	public static void writeNode(XmlSerializer serializer, String node, String text) throws IOException {
		serializer.startTag(NAMESPACE, node).text(text).endTag(NAMESPACE, node);
	}
}
