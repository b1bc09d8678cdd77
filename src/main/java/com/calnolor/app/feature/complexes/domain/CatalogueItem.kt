/*
 * Open base type with no members, held by both CatalogueBannerResults lists.
 */
package com.calnolor.app.feature.complexes.domain

open class CatalogueItem
