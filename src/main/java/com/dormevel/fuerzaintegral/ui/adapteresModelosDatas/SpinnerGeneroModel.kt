/*
 * Pairs a genero label string with its Int generoId, both reassignable.
 */
package com.dormevel.fuerzaintegral.ui.adapteresModelosDatas

class SpinnerGeneroModel(var genero: String, var generoId: Int)
