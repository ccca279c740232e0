package com.torsavex.android.data.search.dealer.json;

import c.g.e.d.b_2;

import com.torsavex.android.data.search.dealer.model.DealerDisclaimer;

import java.io.IOException;
import java.io.Reader;

public class DealerDisclaimerModeler {

    public b_2 reader;
    public DealerDisclaimer disclaimer;


    public DealerDisclaimerModeler() {
    }

    /**
     * A null input returns null without building a reader. Otherwise the reader is closed even
     * when read() throws.
     */
    public DealerDisclaimer modelResult(Reader inputStreamReader) throws IOException {
        if (inputStreamReader != null) {
            reader = new b_2(inputStreamReader);
            reader.b(true);
            try {
                return read();
            } finally {
                reader.close();
            }
        } else {
            return null;
        }
    }

    private DealerDisclaimer read() throws IOException {
        // Each call replaces the disclaimer field, so the result of an earlier call is no longer
        // held here.
        disclaimer = new DealerDisclaimer();

        // start reading
        reader.b();

        String className = reader.p();
        // When the first name is anything else, the returned disclaimer has none of its setters
        // called.
        if (className.equals("DealerDisclaimer")) {
            // continue reading
            reader.b();

            // start reading the properties
            while (reader.i()) {
                String esNode = reader.p();

                // Only odsDealerId, text and error are copied. Every other property name is passed
                // to reader.z().
                if (esNode.equals("odsDealerId")) {
                    disclaimer.setOdsDealerId(reader.r());
                } else if (esNode.equals("text")) {
                    disclaimer.setDisclaimerText(reader.r());
                } else if (esNode.equals("error")) {
                    disclaimer.setError(reader.r());
                } else {
                    reader.z();
                }
            }

            reader.g();
        }

        // done reading
        reader.g();

        return disclaimer;
    }
}
