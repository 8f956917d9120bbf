// Stands in for the Facebook SDK's HTTP method of a Graph request.
package com.facebook;

public enum u { GET }
