/*
 * Declares an empty package-private class with no members.
 */
package com.lorvilor.blooddiet;

class EmptyHolder
{
}
