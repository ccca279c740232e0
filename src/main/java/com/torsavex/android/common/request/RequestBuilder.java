package com.torsavex.android.common.request;

import com.android.volley.Request;
import com.torsavex.android.common.request.validation.ALS32Validator;
import com.torsavex.android.common.request.validation.AffiliateValidator;
import com.torsavex.android.common.request.validation.ApiKeyValidator;
import com.torsavex.android.common.request.validation.LocationValidator;
import com.torsavex.android.common.request.validation.UserIdValidator;

/**
 * Common request builder stuff
 */
public abstract class RequestBuilder {

    /**
     * Run URL through the validators; GET requests additionally get user id, location and affiliate validation
     *
     * @param method Method (GET vs POST)
     * @param url    URL
     * @return Validated url
     */
    protected String validateUrl( int method, String url ) {
        // API key and ALS32 checks apply to every method. Each validator receives the previous
        // one's output, so their order decides what later ones see.
        String validUrl = new ApiKeyValidator().validate( url );

        validUrl = new ALS32Validator().validate( validUrl );

        // Only GET has a case. POST, PUT and DELETE pass through with just the first two
        // validators.
        switch ( method ) {
            case Request.Method.GET:
                validUrl = new UserIdValidator().validate( validUrl );
                validUrl = new LocationValidator().validate( validUrl );
                validUrl = new AffiliateValidator().validate( validUrl );

                break;
        }

        return validUrl;
    }

}
