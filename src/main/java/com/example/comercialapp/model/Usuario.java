package com.example.comercialapp.model;

/** A user of the Usuario table whose login and password matched; the login only checks for one. */
public class Usuario {
}
