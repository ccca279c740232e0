package app.graphql.adapter2

import com.apollographql.apollo.api.json.JsonReader

/**
 * Reads and writes BaseFullscreenPromptPropertiesData as a flat set of 21 optional keys.
 */
object BaseFullscreenPromptPropertiesAdapter : K1.a_2<PromptPropertiesModels.BaseFullscreenPromptPropertiesData> {
	/**
	 * Each name's position is the index that the when in b matches on. Reordering or inserting a
	 * name means renumbering every branch to keep values in the right variables.
	 */
	val FIELD_NAMES = listOf("cpoProgramBrandName", "dealerCertificationText", "dealerCertificationUri", "leadBoxStockPhotoUrl", "logoUrl", "manufacturerProgramSiteUrl", "maximumAgeMileage", "powertrainWarranty", "programLink", "primaryLinkText", "primaryLinkUrl", "roadsideAssistance", "secondaryLinkText", "secondaryLinkUrl", "showUpdatedCpoLeadBox", "tertiaryLinkText", "tertiaryLinkUrl", "thirdPartyClickTag", "thirdPartyImpressionTag", "warrantyTerms", "slogan")

	/**
	 * Every field starts null and stays null when its key never appears. No key is required, so a
	 * missing field never throws. A repeated key overwrites the earlier value.
	 */
	override fun b(reader: JsonReader, customScalarAdapters: K1.A_2): PromptPropertiesModels.BaseFullscreenPromptPropertiesData {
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

		// Loops until S0 returns anything outside 0..20.
		while (true) {
			when (reader.S0(FIELD_NAMES)) {
				0 -> cpoProgramBrandName = K1.b_2.i.b(reader, customScalarAdapters)
				1 -> dealerCertificationText = K1.b_2.i.b(reader, customScalarAdapters)
				2 -> dealerCertificationUri = K1.b_2.i.b(reader, customScalarAdapters)
				3 -> leadBoxStockPhotoUrl = K1.b_2.i.b(reader, customScalarAdapters)
				4 -> logoUrl = K1.b_2.i.b(reader, customScalarAdapters)
				5 -> manufacturerProgramSiteUrl = K1.b_2.i.b(reader, customScalarAdapters)
				6 -> maximumAgeMileage = K1.b_2.i.b(reader, customScalarAdapters)
				7 -> powertrainWarranty = K1.b_2.i.b(reader, customScalarAdapters)
				8 -> programLink = K1.b_2.i.b(reader, customScalarAdapters)
				9 -> primaryLinkText = K1.b_2.i.b(reader, customScalarAdapters)
				10 -> primaryLinkUrl = K1.b_2.i.b(reader, customScalarAdapters)
				// roadsideAssistance and showUpdatedCpoLeadBox (indices 11 and 14) are the only
				// Boolean fields. They use K1.b_2.l rather than the K1.b_2.i adapter used for
				// every String field.
				11 -> roadsideAssistance = K1.b_2.l.b(reader, customScalarAdapters)
				12 -> secondaryLinkText = K1.b_2.i.b(reader, customScalarAdapters)
				13 -> secondaryLinkUrl = K1.b_2.i.b(reader, customScalarAdapters)
				14 -> showUpdatedCpoLeadBox = K1.b_2.l.b(reader, customScalarAdapters)
				15 -> tertiaryLinkText = K1.b_2.i.b(reader, customScalarAdapters)
				16 -> tertiaryLinkUrl = K1.b_2.i.b(reader, customScalarAdapters)
				17 -> thirdPartyClickTag = K1.b_2.i.b(reader, customScalarAdapters)
				18 -> thirdPartyImpressionTag = K1.b_2.i.b(reader, customScalarAdapters)
				19 -> warrantyTerms = K1.b_2.i.b(reader, customScalarAdapters)
				20 -> slogan = K1.b_2.i.b(reader, customScalarAdapters)
				else -> break
			}
		}

		return PromptPropertiesModels.BaseFullscreenPromptPropertiesData(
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
	 * Delegates to writeValue, which emits only names and values and opens no enclosing object of
	 * its own.
	 */
	override fun a(writer: O1.d_2, customScalarAdapters: K1.A_2, value: PromptPropertiesModels.BaseFullscreenPromptPropertiesData) {
		writeValue(writer, customScalarAdapters, value)
	}

	/**
	 * Writes all 21 keys in FIELD_NAMES order, calling q0 even when the value is null, so every
	 * key is always emitted. The key strings must match FIELD_NAMES for b to read them back.
	 */
	fun writeValue(writer: O1.d_2, customScalarAdapters: K1.A_2, value: PromptPropertiesModels.BaseFullscreenPromptPropertiesData) {
		writer.q0("cpoProgramBrandName")
		K1.b_2.i.a(writer, customScalarAdapters, value.cpoProgramBrandName)
		writer.q0("dealerCertificationText")
		K1.b_2.i.a(writer, customScalarAdapters, value.dealerCertificationText)
		writer.q0("dealerCertificationUri")
		K1.b_2.i.a(writer, customScalarAdapters, value.dealerCertificationUri)
		writer.q0("leadBoxStockPhotoUrl")
		K1.b_2.i.a(writer, customScalarAdapters, value.leadBoxStockPhotoUrl)
		writer.q0("logoUrl")
		K1.b_2.i.a(writer, customScalarAdapters, value.logoUrl)
		writer.q0("manufacturerProgramSiteUrl")
		K1.b_2.i.a(writer, customScalarAdapters, value.manufacturerProgramSiteUrl)
		writer.q0("maximumAgeMileage")
		K1.b_2.i.a(writer, customScalarAdapters, value.maximumAgeMileage)
		writer.q0("powertrainWarranty")
		K1.b_2.i.a(writer, customScalarAdapters, value.powertrainWarranty)
		writer.q0("programLink")
		K1.b_2.i.a(writer, customScalarAdapters, value.programLink)
		writer.q0("primaryLinkText")
		K1.b_2.i.a(writer, customScalarAdapters, value.primaryLinkText)
		writer.q0("primaryLinkUrl")
		K1.b_2.i.a(writer, customScalarAdapters, value.primaryLinkUrl)
		// Boolean fields go through K1.b_2.l, matching how b reads them.
		writer.q0("roadsideAssistance")
		K1.b_2.l.a(writer, customScalarAdapters, value.roadsideAssistance)
		writer.q0("secondaryLinkText")
		K1.b_2.i.a(writer, customScalarAdapters, value.secondaryLinkText)
		writer.q0("secondaryLinkUrl")
		K1.b_2.i.a(writer, customScalarAdapters, value.secondaryLinkUrl)
		writer.q0("showUpdatedCpoLeadBox")
		K1.b_2.l.a(writer, customScalarAdapters, value.showUpdatedCpoLeadBox)
		writer.q0("tertiaryLinkText")
		K1.b_2.i.a(writer, customScalarAdapters, value.tertiaryLinkText)
		writer.q0("tertiaryLinkUrl")
		K1.b_2.i.a(writer, customScalarAdapters, value.tertiaryLinkUrl)
		writer.q0("thirdPartyClickTag")
		K1.b_2.i.a(writer, customScalarAdapters, value.thirdPartyClickTag)
		writer.q0("thirdPartyImpressionTag")
		K1.b_2.i.a(writer, customScalarAdapters, value.thirdPartyImpressionTag)
		writer.q0("warrantyTerms")
		K1.b_2.i.a(writer, customScalarAdapters, value.warrantyTerms)
		writer.q0("slogan")
		K1.b_2.i.a(writer, customScalarAdapters, value.slogan)
	}
}
