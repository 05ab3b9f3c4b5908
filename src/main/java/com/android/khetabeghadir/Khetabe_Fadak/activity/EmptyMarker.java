/*
 * A package-private class with no fields, methods or behavior of its own.
 */
package com.android.khetabeghadir.Khetabe_Fadak.activity;

class EmptyMarker {
}
