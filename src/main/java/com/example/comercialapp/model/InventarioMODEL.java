/*
 * Holds one inventory record in seven public mutable fields, each also reachable through a
 * matching getter and setter. Reading a field directly or through its accessor gives the same
 * value, and every field is null until something sets it.
 */
package com.example.comercialapp.model;

public class InventarioMODEL {

    public String tipoInventario;
    /**
     * This is a boxed Integer, so it stays null until set. Unboxing the result of
     * getCodigoInventario into an int before then throws a NullPointerException.
     */
    public Integer codigoInventario;
    public String dataInventario;
    public String usuarioInventario;
    public String codSecao;
    public String codProduto;
    public String codFamilia;

    public String getCodSecao() {
        return codSecao;
    }

    public void setCodSecao(String codSecao) {
        this.codSecao = codSecao;
    }

    public String getCodProduto() {
        return codProduto;
    }

    public void setCodProduto(String codProduto) {
        this.codProduto = codProduto;
    }

    public String getCodFamilia() {
        return codFamilia;
    }

    public void setCodFamilia(String codFamilia) {
        this.codFamilia = codFamilia;
    }

    public String getTipoInventario() {
        return tipoInventario;
    }

    public void setTipoInventario(String tipoInventario) {
        this.tipoInventario = tipoInventario;
    }

    public Integer getCodigoInventario() {
        return codigoInventario;
    }

    public void setCodigoInventario(Integer codigoInventario) {
        this.codigoInventario = codigoInventario;
    }

    public String getDataInventario() {
        return dataInventario;
    }

    public void setDataInventario(String dataInventario) {
        this.dataInventario = dataInventario;
    }

    public String getUsuarioInventario() {
        return usuarioInventario;
    }

    public void setUsuarioInventario(String usuarioInventario) {
        this.usuarioInventario = usuarioInventario;
    }
}
