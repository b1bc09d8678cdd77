/*
 * Pairs each bed kind with its lowercase string code.
 */
package com.calnolor.app.feature.complexes.enums

enum class BedType(val type: String) {
    SINGLE("single"),
    DOUBLE("double"),
    COUCH("bed_couch"),
    MATTRESS("mattress"),
    SLIDING("sliding_bed"),
    BUNK2("bunk_bed_2")
}
