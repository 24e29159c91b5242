/*
 * Process-wide static store for the server IP, database name, company code and salesperson code.
 * Screens share these values without passing them between each other. MainActivity fills
 * IPServidor and banco from preferences and codEmp at login, and Etiqueta reads codEmp in its
 * queries. Values live only in static fields, so they must be set again after the process
 * restarts.
 */
package com.example.comercialapp;

public class Parametros {
    public static String IPServidor;
    public static String codVendedor;
    /**
     * Integer, so null means no company resolved yet; MainActivity resets it to null on create.
     */
    public static Integer codEmp;
    public static String banco;

    public static String getIPServidor() {
        return IPServidor;
    }

    public static void setIPServidor(String IPServidor) {
        Parametros.IPServidor = IPServidor;
    }

    public static String getCodVendedor() {
        return codVendedor;
    }

    public static void setCodVendedor(String codVendedor) {
        Parametros.codVendedor = codVendedor;
    }

    public static Integer getCodEmp() {
        return codEmp;
    }

    public static void setCodEmp(Integer codEmp) {
        Parametros.codEmp = codEmp;
    }

    public static String getBanco() {
        return banco;
    }

    public static void setBanco(String banco) {
        Parametros.banco = banco;
    }
}
