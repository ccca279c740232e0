/*
 * Turns a JSON document shaped as {"DealerDisclaimer": {...}} into a DealerDisclaimer using Gson's
 * streaming JsonReader. modelResult wraps the given Reader and calls read, which walks the tokens
 * and fills the disclaimer field. Both reader and disclaimer live on the instance and each call
 * replaces them, so one instance cannot parse two inputs at once.
 */
package com.torsavex.android.data.search.dealer.json;

import com.google.gson.stream.JsonReader;

import com.torsavex.android.data.search.dealer.model.DealerDisclaimer;

import java.io.IOException;
import java.io.Reader;

public class DealerDisclaimerModeler {

    public JsonReader reader;
    public DealerDisclaimer disclaimer;


    public DealerDisclaimerModeler() {
    }

    public DealerDisclaimer modelResult(Reader inputStreamReader) throws IOException {
        if (inputStreamReader != null) {
            reader = new JsonReader(inputStreamReader);
            // Lenient mode accepts input that strict JSON parsing would reject, such as unquoted
            // names.
            reader.setLenient(true);
            try {
                return read();
            } finally {
                // Closing the JsonReader also closes the passed Reader, even when parsing throws.
                reader.close();
            }
        } else {
            return null;
        }
    }

    private DealerDisclaimer read() throws IOException {
        disclaimer = new DealerDisclaimer();

        // start reading
        reader.beginObject();

        String className = reader.nextName();
        // Only the first top-level property is checked: for {"Other":{}} its value is skipped and
        // an empty disclaimer is returned.
        if (className.equals("DealerDisclaimer")) {
            // continue reading
            reader.beginObject();

            // start reading the properties
            while (reader.hasNext()) {
                String esNode = reader.nextName();

                // Only odsDealerId, text and error are copied. Every other property name is passed
                // to reader.skipValue().
                if (esNode.equals("odsDealerId")) {
                    disclaimer.setOdsDealerId(reader.nextString());
                } else if (esNode.equals("text")) {
                    disclaimer.setDisclaimerText(reader.nextString());
                } else if (esNode.equals("error")) {
                    disclaimer.setError(reader.nextString());
                } else {
                    reader.skipValue();
                }
            }

            reader.endObject();
        } else {
            reader.skipValue();
        }

        // done reading
        reader.endObject();

        return disclaimer;
    }
}
