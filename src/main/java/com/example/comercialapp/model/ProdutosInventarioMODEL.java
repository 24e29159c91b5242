/*
 * Mutable row of the counting list that holds only text, so the count and its time arrive already
 * formatted, as the "3.000" in the list tests shows.
 */
package com.example.comercialapp.model;

/** One item of an inventory, as the counting screen lists it. Contagem1 is kept as text. */
public class ProdutosInventarioMODEL {

    public String descricaoProduto;
    public String contagem1;
    public String dataHoraContagem1;
    /**
     * codProduto has a setter but no getter, so it can only be read through the field.
     */
    public String codProduto;

    public String getDescricaoProduto() {
        return descricaoProduto;
    }

    public void setDescricaoProduto(String descricaoProduto) {
        this.descricaoProduto = descricaoProduto;
    }

    public String getContagem1() {
        return contagem1;
    }

    public void setContagem1(String contagem1) {
        this.contagem1 = contagem1;
    }

    public String getDataHoraContagem1() {
        return dataHoraContagem1;
    }

    public void setDataHoraContagem1(String dataHoraContagem1) {
        this.dataHoraContagem1 = dataHoraContagem1;
    }

    public void setCodProduto(String codProduto) {
        this.codProduto = codProduto;
    }
}
