/*
 * Empty response model with no fields or methods declared.
 */
package com.calnolor.app.feature.complexes.data.model.response;

public class ApiResponse2 {
}
