/*
 * Loads the items of one inventory, given its code as text, by joining InventarioC, InventarioD
 * and Produto. Items are ordered by first count, highest first, then by description. It returns
 * the list, which is empty for an unknown code or an inventory without items. It returns null when
 * no connection is obtained, or after a driver or SQL error is logged.
 */
package com.example.comercialapp.dao;

import android.util.Log;

import com.example.comercialapp.conexao.Conexao;
import com.example.comercialapp.model.ProdutosInventarioMODEL;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class ProdutosInventarioDAO {

  public List<ProdutosInventarioMODEL> selecionarProdutosInventario(String codigoInventarioC) {
    List<ProdutosInventarioMODEL> list = new ArrayList();
    try (Connection Conn = Conexao.conectar()) {

      if (Conn != null) {

        // isnull turns a missing count time into an empty string, so uncounted items still get a
        // text value. The inner joins leave out any item whose product row does not exist.
        String sql = "select prd.Descricao, d.Contagem1,  isnull(CONVERT(VARCHAR(10), d.DataHoraContagem1, 103) + ' '  + convert(VARCHAR(8), d.DataHoraContagem1, 14),'') as DataHoraContagem1,"
                + " d.CodProduto from InventarioC c" +
                " inner join InventarioD d on d.CodInventarioC = c.Codigo" +
                " inner join Produto prd on prd.Codigo = d.CodProduto" +
                " where c.Codigo = ? order by d.Contagem1 desc, prd.Descricao" ;

        PreparedStatement st = Conn.prepareStatement(sql);
        st.setString(1, codigoInventarioC);
        ResultSet rs = st.executeQuery();


        while (rs.next()) {
          ProdutosInventarioMODEL produto = new ProdutosInventarioMODEL();
            // The description is the product code, a hyphen and the name, so code 123 with the
            // name ARROZ gives "123-ARROZ".
            produto.setDescricaoProduto(rs.getString(4)+"-"+rs.getString(1));
            produto.setContagem1(rs.getString(2));
            produto.setDataHoraContagem1(rs.getString(3));
            produto.setCodProduto(rs.getString(4));

          list.add(produto);
        }
        Conn.close();
        return list;
      }
    } catch (ClassNotFoundException e) {

      e.printStackTrace();
      Log.e("Erro de conexao", e.getMessage());
    } catch (SQLException throwables) {
      throwables.printStackTrace();
      Log.e("Erro de conexao", throwables.getMessage());
    }
    return null;
  }

}
