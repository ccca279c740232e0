package app.query;

import app.graphql.input.CoordinatesType;
import app.graphql.input.FloatScalarType;
import app.graphql.input.MarketType;
import app.graphql.input.PointType;
import app.graphql.input.QuerySchema;
import app.graphql.input.StringType;
import app.graphql.input.ZipCodeType;
import app.graphql.input.ZoneType;

import java.util.List;

import kotlin.collections.q_2;
import kotlin.collections.r_2;

/**
 * Request for the zipCode query. It returns the zip code, the centroid's coordinates, the market
 * area key and the zones with each zone's market profile. It is built once when the class loads
 * and shared through INSTANCE.
 */
public final class ZipCodeQuery {
    public static final ZipCodeQuery INSTANCE = new ZipCodeQuery();

    public static final List<K1.r_2> query;

    public static final List<K1.r_2> coordinateFields = r_2.p(new K1.r_2[]{
            new K1.r_2.a_2("latitude", K1.t_2.b(FloatScalarType.companion.getFloatScalarType())).c(),
            new K1.r_2.a_2("longitude", K1.t_2.b(FloatScalarType.companion.getFloatScalarType())).c()
    });
    /**
     * This single-entry list nests coordinateFields under coordinates, so latitude and longitude
     * come back one level below centroid.
     */
    public static final List<K1.r_2> coordinatesField = q_2.e((K1.r_2)(new K1.r_2.a_2("coordinates", CoordinatesType.Companion.getCoordinatesType())).e(coordinateFields).c());
    public static final List<K1.r_2> profileNameField = q_2.e((K1.r_2)(new K1.r_2.a_2("profileName", StringType.companion.getStringType())).c());
    public static final List<K1.r_2> marketFields = r_2.p(new K1.r_2[]{
            new K1.r_2.a_2("name", StringType.companion.getStringType()).c(),
            (new K1.r_2.a_2("market", MarketType.Companion.getMarketType())).e(profileNameField).c()
    });

    public static final List<K1.r_2> locationFields = r_2.p(new K1.r_2[]{
            new K1.r_2.a_2("zipCode", StringType.companion.getStringType()).c(),
            (new K1.r_2.a_2("centroid", PointType.companion.getPoint())).e(coordinatesField).c(),
            new K1.r_2.a_2("designatedMarketAreaKey", StringType.companion.getStringType()).c(),
            (new K1.r_2.a_2("zone", K1.t_2.a(K1.t_2.b(ZoneType.companion.getZoneType())))).e(marketFields).c()

    });

    public final List getQuery() {
        return query;
    }

    static {
        // This block reads locationFields. Java runs static initializers in textual order, so the
        // block must stay after every list above it.
        query = q_2.e((K1.r_2)
                ((new K1.r_2.a_2("zipCode", ZipCodeType.companion.getZipCodeType())).a("location")
                        .b(q_2.e((K1.n_2)(new K1.n_2.a_2(QuerySchema.companion.getZipCode()))
                                .b(new K1.z_2("zipCode")).a())))
                .e(locationFields)
                .c());
    }
}
