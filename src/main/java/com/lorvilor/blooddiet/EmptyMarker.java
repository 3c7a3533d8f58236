/*
 * Empty package-private class with no fields or methods.
 */
package com.lorvilor.blooddiet;

class EmptyMarker {}
