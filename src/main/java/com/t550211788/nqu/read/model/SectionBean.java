/*
 * An empty model type with no fields or behaviour of its own.
 */
package com.t550211788.nqu.read.model;

public class SectionBean {
}
