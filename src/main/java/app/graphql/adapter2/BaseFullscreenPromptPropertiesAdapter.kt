/*
 * Converts between JSON and ListingProperties.CertifiedPreOwnedProgram, a flat record of 21
 * nullable fields: 19 strings and two booleans. fromJson walks the current object's names through
 * FIELD_NAMES and stores each matched value in a local. It builds the record once no further
 * listed name is found. toJson hands off to writeValue, which emits the same 21 names in the same
 * order. FIELD_NAMES, the when branches, the locals, the constructor call and writeValue must stay
 * aligned name by name.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object BaseFullscreenPromptPropertiesAdapter : Adapter<ListingProperties.CertifiedPreOwnedProgram> {
	/**
	 * Each name's position is the index that the when in fromJson matches on. Reordering or inserting a
	 * name means renumbering every branch to keep values in the right variables.
	 */
	val FIELD_NAMES = listOf("cpoProgramBrandName", "dealerCertificationText", "dealerCertificationUri", "leadBoxStockPhotoUrl", "logoUrl", "manufacturerProgramSiteUrl", "maximumAgeMileage", "powertrainWarranty", "programLink", "primaryLinkText", "primaryLinkUrl", "roadsideAssistance", "secondaryLinkText", "secondaryLinkUrl", "showUpdatedCpoLeadBox", "tertiaryLinkText", "tertiaryLinkUrl", "thirdPartyClickTag", "thirdPartyImpressionTag", "warrantyTerms", "slogan")

	/**
	 * Every local starts null, so a name missing from the JSON ends up null in the result rather
	 * than raising an error. A name that appears twice keeps the last value read.
	 */
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingProperties.CertifiedPreOwnedProgram {
		var cpoProgramBrandName: String? = null
		var dealerCertificationText: String? = null
		var dealerCertificationUri: String? = null
		var leadBoxStockPhotoUrl: String? = null
		var logoUrl: String? = null
		var manufacturerProgramSiteUrl: String? = null
		var maximumAgeMileage: String? = null
		var powertrainWarranty: String? = null
		var programLink: String? = null
		var primaryLinkText: String? = null
		var primaryLinkUrl: String? = null
		var roadsideAssistance: Boolean? = null
		var secondaryLinkText: String? = null
		var secondaryLinkUrl: String? = null
		var showUpdatedCpoLeadBox: Boolean? = null
		var tertiaryLinkText: String? = null
		var tertiaryLinkUrl: String? = null
		var thirdPartyClickTag: String? = null
		var thirdPartyImpressionTag: String? = null
		var warrantyTerms: String? = null
		var slogan: String? = null

		// selectName returns the index of the next name found in FIELD_NAMES, and -1 once no
		// further listed name remains, which falls to else and ends the loop. For example,
		// {"logoUrl":"a","roadsideAssistance":true} yields 4, then 11, then -1, giving logoUrl =
		// "a", roadsideAssistance = true and null for the other 19 fields.
		while (true) {
			when (reader.selectName(FIELD_NAMES)) {
				// The nullable adapters accept an explicit JSON null and store null, the same
				// outcome as the name being absent.
				0 -> cpoProgramBrandName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
				1 -> dealerCertificationText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
				2 -> dealerCertificationUri = NullableStringAdapter.fromJson(reader, customScalarAdapters)
				3 -> leadBoxStockPhotoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
				4 -> logoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
				5 -> manufacturerProgramSiteUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
				6 -> maximumAgeMileage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
				7 -> powertrainWarranty = NullableStringAdapter.fromJson(reader, customScalarAdapters)
				8 -> programLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
				9 -> primaryLinkText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
				10 -> primaryLinkUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
				// roadsideAssistance and showUpdatedCpoLeadBox (indices 11 and 14) are the only
				// Boolean fields. They use NullableBooleanAdapter rather than the NullableStringAdapter adapter used for
				// every String field.
				11 -> roadsideAssistance = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
				12 -> secondaryLinkText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
				13 -> secondaryLinkUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
				14 -> showUpdatedCpoLeadBox = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
				15 -> tertiaryLinkText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
				16 -> tertiaryLinkUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
				17 -> thirdPartyClickTag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
				18 -> thirdPartyImpressionTag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
				19 -> warrantyTerms = NullableStringAdapter.fromJson(reader, customScalarAdapters)
				// slogan sits at the last index, 20. A new name appended to FIELD_NAMES takes
				// index 21 here and also needs its own local, constructor argument and writeValue
				// entry.
				20 -> slogan = NullableStringAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}

		// The named arguments tie each local to its property regardless of the constructor's
		// parameter order. Only the index order matters when reading.
		return ListingProperties.CertifiedPreOwnedProgram(
			cpoProgramBrandName = cpoProgramBrandName,
			dealerCertificationText = dealerCertificationText,
			dealerCertificationUri = dealerCertificationUri,
			leadBoxStockPhotoUrl = leadBoxStockPhotoUrl,
			logoUrl = logoUrl,
			manufacturerProgramSiteUrl = manufacturerProgramSiteUrl,
			maximumAgeMileage = maximumAgeMileage,
			powertrainWarranty = powertrainWarranty,
			programLink = programLink,
			primaryLinkText = primaryLinkText,
			primaryLinkUrl = primaryLinkUrl,
			roadsideAssistance = roadsideAssistance,
			secondaryLinkText = secondaryLinkText,
			secondaryLinkUrl = secondaryLinkUrl,
			showUpdatedCpoLeadBox = showUpdatedCpoLeadBox,
			tertiaryLinkText = tertiaryLinkText,
			tertiaryLinkUrl = tertiaryLinkUrl,
			thirdPartyClickTag = thirdPartyClickTag,
			thirdPartyImpressionTag = thirdPartyImpressionTag,
			warrantyTerms = warrantyTerms,
			slogan = slogan
		)
	}

	/**
	 * This opens and closes no JSON object, so the writer must already be inside an object when it
	 * is called.
	 */
	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingProperties.CertifiedPreOwnedProgram) {
		writeValue(writer, customScalarAdapters, value)
	}

	/**
	 * Writes all 21 names every time, and null fields are written as JSON null rather than
	 * skipped. Reading the output back through fromJson therefore gives a value equal to the
	 * input.
	 */
	fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingProperties.CertifiedPreOwnedProgram) {
		writer.name("cpoProgramBrandName")
		NullableStringAdapter.toJson(writer, customScalarAdapters, value.cpoProgramBrandName)
		writer.name("dealerCertificationText")
		NullableStringAdapter.toJson(writer, customScalarAdapters, value.dealerCertificationText)
		writer.name("dealerCertificationUri")
		NullableStringAdapter.toJson(writer, customScalarAdapters, value.dealerCertificationUri)
		writer.name("leadBoxStockPhotoUrl")
		NullableStringAdapter.toJson(writer, customScalarAdapters, value.leadBoxStockPhotoUrl)
		writer.name("logoUrl")
		NullableStringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)
		writer.name("manufacturerProgramSiteUrl")
		NullableStringAdapter.toJson(writer, customScalarAdapters, value.manufacturerProgramSiteUrl)
		writer.name("maximumAgeMileage")
		NullableStringAdapter.toJson(writer, customScalarAdapters, value.maximumAgeMileage)
		writer.name("powertrainWarranty")
		NullableStringAdapter.toJson(writer, customScalarAdapters, value.powertrainWarranty)
		writer.name("programLink")
		NullableStringAdapter.toJson(writer, customScalarAdapters, value.programLink)
		writer.name("primaryLinkText")
		NullableStringAdapter.toJson(writer, customScalarAdapters, value.primaryLinkText)
		writer.name("primaryLinkUrl")
		NullableStringAdapter.toJson(writer, customScalarAdapters, value.primaryLinkUrl)
		// Boolean fields go through NullableBooleanAdapter, matching how b reads them.
		writer.name("roadsideAssistance")
		NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.roadsideAssistance)
		writer.name("secondaryLinkText")
		NullableStringAdapter.toJson(writer, customScalarAdapters, value.secondaryLinkText)
		writer.name("secondaryLinkUrl")
		NullableStringAdapter.toJson(writer, customScalarAdapters, value.secondaryLinkUrl)
		writer.name("showUpdatedCpoLeadBox")
		NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showUpdatedCpoLeadBox)
		writer.name("tertiaryLinkText")
		NullableStringAdapter.toJson(writer, customScalarAdapters, value.tertiaryLinkText)
		writer.name("tertiaryLinkUrl")
		NullableStringAdapter.toJson(writer, customScalarAdapters, value.tertiaryLinkUrl)
		writer.name("thirdPartyClickTag")
		NullableStringAdapter.toJson(writer, customScalarAdapters, value.thirdPartyClickTag)
		writer.name("thirdPartyImpressionTag")
		NullableStringAdapter.toJson(writer, customScalarAdapters, value.thirdPartyImpressionTag)
		writer.name("warrantyTerms")
		NullableStringAdapter.toJson(writer, customScalarAdapters, value.warrantyTerms)
		// slogan is written last, as in FIELD_NAMES. The write order only shapes the output, since
		// fromJson matches names rather than positions.
		writer.name("slogan")
		NullableStringAdapter.toJson(writer, customScalarAdapters, value.slogan)
	}
}
