package com.torsavex.android.apollo

import com.apollographql.apollo3.api.parseJsonResponse
import org.junit.Assert.assertEquals
import org.junit.Test

class ListingDetailsQueryTest {
    // A trimmed answer of stubs/backend/server.py to the query's own document
    private val json = """{"data":{"listingDetails":{"__typename":"Listing","id":"cb978be3","hotCar":false,
        "priceBadge":"GOOD","predictedPrice":"14700","inventory":{"vin":"YX4T6S95ASHTJKT3K",
        "displayDealer":{"name":"Circle City Autos","address":{"city":"Indianapolis","state":"IN"}},
        "inventoryDisplay":{"make":"Toyota","model":"RAV4","modelYear":"2020","trim":"XLE",
        "listPrice":"13795","mileage":"48475","stockType":"USED","photoUrls":["http://127.0.0.1/img/0.png"]},
        "keySpecs":[{"label":"Drivetrain","unit":null,"value":"AWD"}]}},
        "disclaimers":{"cars":"Prices and details are set by the seller."}}}"""

    @Test
    fun parsesTheFieldsTheDetailsScreenShows() {
        val data = ListingDetailsQuery(listingId = "cb978be3").parseJsonResponse(json).dataAssertNoErrors
        val listing = data.listingDetails!!.listingProperties
        val inventory = listing.inventory!!
        val display = inventory.inventoryDisplay!!
        assertEquals("2020 Toyota RAV4 XLE", "${display.modelYear} ${display.make} ${display.model} ${display.trim}")
        assertEquals("13795", display.listPrice)
        assertEquals("48475", display.mileage)
        assertEquals("GOOD", listing.priceBadge)
        assertEquals("Circle City Autos", inventory.displayDealer!!.name)
        assertEquals("Indianapolis", inventory.displayDealer!!.address!!.city)
        assertEquals(listOf("http://127.0.0.1/img/0.png"), display.photoUrls)
        assertEquals("AWD", inventory.keySpecs!!.single().value)
        assertEquals("Prices and details are set by the seller.", data.disclaimers!!.cars)
    }
}
