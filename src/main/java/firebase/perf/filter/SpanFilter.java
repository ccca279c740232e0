/*
 * Single-method predicate deciding whether a Span is accepted.
 */
package firebase.perf.filter;

import span.Span;

public interface SpanFilter {
    boolean accept(Span span);
}
