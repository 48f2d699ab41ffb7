/*
 * A model type with no fields or methods, so it carries no data.
 */
package com.t550211788.nqu.mvp.entity.bookcontent;

public class DashangMessage {
}
