/*
 * Extending ArrayList lets Gson deserialize a top-level JSON array straight into this type.
 */
package com.qr.quizking.bean

class InventBean : ArrayList<InventBeanItem>()
