/*
 * Plain holder for a company's code and name, with public fields and setters.
 */
package com.example.comercialapp.model;

/**
 * An active company. The login spinner shows it by its short name (toString), and the login
 * looks the company up again by that name.
 */
public class EmpresaMODEL {

    public Integer codigoEmpresa;
    public String nomeEmpresa;

    public void setCodigoEmpresa(Integer codigoEmpresa) {
        this.codigoEmpresa = codigoEmpresa;
    }

    public void setNomeEmpresa(String nomeEmpresa) {
        this.nomeEmpresa = nomeEmpresa;
    }

    /**
     * The spinner shows this text; a company whose name was never set yields null here.
     */
    @Override
    public String toString() {
        return nomeEmpresa;
    }
}
