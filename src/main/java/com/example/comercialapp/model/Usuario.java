package com.example.comercialapp.model;

/** A user of the Usuario table whose login and password matched. */
public class Usuario {

    public Integer codigo;
    public String nome;

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }
}
