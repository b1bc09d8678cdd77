/*
 * Implements interface a and keeps the FiltersDialog passed in; it declares no methods of its own.
 */
package com.calnolor.app.feature.complexes.presentation.searchresult.filter;

import e.c.a.a.a;

public final class SearchResultFactory implements a {
    public final FiltersDialog provider;

    public SearchResultFactory(FiltersDialog provider) {
        this.provider = provider;
    }
}
