/*
 * Builds a query that looks up the zip code passed in the zipCode variable. It reads back the zip
 * code, its centroid's coordinates, a designated market area key, and the zones it falls in with
 * each zone's market profile name. The lists are built leaf first: coordinateFields feeds
 * coordinatesField, profileNameField feeds marketFields, and both feed locationFields, which the
 * static block selects under the root field. Each initializer reads only lists declared above it.
 */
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
import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledVariable;
import kotlin.collections.CollectionsKt;


public final class ZipCodeQuery {
    public static final ZipCodeQuery INSTANCE = new ZipCodeQuery();

    public static final List<CompiledField> query;

    /**
     * latitude and longitude are non-null floats, so any coordinates object that is present
     * carries both.
     */
    public static final List<CompiledField> coordinateFields = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField.Builder("latitude", new CompiledNotNullType(FloatScalarType.Companion.getFloatScalarType())).build(),
            new CompiledField.Builder("longitude", new CompiledNotNullType(FloatScalarType.Companion.getFloatScalarType())).build()
    });
    /**
     * The coordinates object is nullable, so a centroid may come back without coordinates. The
     * full path to a latitude is location.centroid.coordinates.latitude.
     */
    public static final List<CompiledField> coordinatesField = CollectionsKt.listOf((CompiledField)(new CompiledField.Builder("coordinates", CoordinatesType.Companion.getCoordinatesType())).selections(coordinateFields).build());
    public static final List<CompiledField> profileNameField = CollectionsKt.listOf((CompiledField)(new CompiledField.Builder("profileName", StringType.Companion.getStringType())).build());
    /**
     * A zone gives its name and a nullable market, and only profileName is read from that market.
     */
    public static final List<CompiledField> marketFields = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField.Builder("name", StringType.Companion.getStringType()).build(),
            (new CompiledField.Builder("market", MarketType.Companion.getMarketType())).selections(profileNameField).build()
    });

    /**
     * The inner zipCode is a string field of the result, distinct from the root field and the
     * variable of the same name. zone is a nullable list of non-null zones, read for example as
     * location.zone[0].market.profileName.
     */
    public static final List<CompiledField> locationFields = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField.Builder("zipCode", StringType.Companion.getStringType()).build(),
            (new CompiledField.Builder("centroid", PointType.Companion.getPoint())).selections(coordinatesField).build(),
            new CompiledField.Builder("designatedMarketAreaKey", StringType.Companion.getStringType()).build(),
            (new CompiledField.Builder("zone", new CompiledListType(new CompiledNotNullType(ZoneType.Companion.getZoneType())))).selections(marketFields).build()

    });

    /**
     * Returns the static query list with a raw List type.
     */
    public final List getQuery() {
        return query;
    }

    static {
        // The root field zipCode is aliased to location, so the result arrives under location,
        // even though the argument and the variable are both named zipCode.
        query = CollectionsKt.listOf((CompiledField)
                ((new CompiledField.Builder("zipCode", ZipCodeType.Companion.getZipCodeType())).alias("location")
                        .arguments(CollectionsKt.listOf((CompiledArgument)(new CompiledArgument.Builder(QuerySchema.Companion.getZipCodeField()))
                                .value(new CompiledVariable("zipCode")).build())))
                .selections(locationFields)
                .build());
    }
}
