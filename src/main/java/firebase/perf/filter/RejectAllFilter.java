/*
 * SpanFilter whose accept returns false for every span, so it rejects all of them.
 */
package firebase.perf.filter;

import span.Span;

public final class RejectAllFilter implements SpanFilter {
    @Override
    public boolean accept(Span span) {
        return false;
    }
}
