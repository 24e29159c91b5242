package com.example.comercialapp.databinding;

/**
 * The binding type of R.layout.activity_main, the login screen. ContarInventario and Etiqueta only
 * declare a field of this type and never bind it, so it holds no members.
 */
public final class ActivityMainBinding {
}
