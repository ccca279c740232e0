/*
 * Parses a JSON stream whose outer object holds a DealerDisclaimer object into a DealerDisclaimer
 * model with its dealer id, text and error. modelResult wraps the Reader in a lenient JsonReader
 * kept in a field, read walks it, and the reader is closed even when parsing throws.
 */
package com.torsavex.android.common.data.search.dealer.json;

import com.torsavex.android.common.data.search.dealer.model.DealerDisclaimer;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.Reader;

public class DealerDisclaimerModeler {

    private DealerDisclaimer disclaimer;
    private JsonReader reader;

    public DealerDisclaimerModeler() {
    }

    public DealerDisclaimer modelResult(Reader in) throws IOException {
        // A null Reader yields null rather than an empty model.
        if (in != null) {
            reader = new JsonReader(in);
            reader.setLenient(true);
            try {
                return read();
            } finally {
                reader.close();
            }
        }
        return null;
    }

    private DealerDisclaimer read() throws IOException {
        disclaimer = new DealerDisclaimer();
        reader.beginObject();
        // Only the first name of the outer object is checked; any other name is skipped, leaving
        // an empty model.
        String root = reader.nextName();
        if (root.equals("DealerDisclaimer")) {
            reader.beginObject();
            while (reader.hasNext()) {
                String keyName = reader.nextName();
                if (keyName.equals("odsDealerId")) {
                    disclaimer.setOdsDealerId(reader.nextString());
                } else if (keyName.equals("text")) {
                    disclaimer.setDisclaimerText(reader.nextString());
                } else if (keyName.equals("error")) {
                    disclaimer.setError(reader.nextString());
                } else {
                    // Unknown keys are skipped so extra fields do not break parsing.
                    reader.skipValue();
                }

            }
            reader.endObject();
        } else {
            reader.skipValue();
        }
        reader.endObject();
        return disclaimer;
    }

}
