/*
 * Lists the inventories of the current company whose Status is 'I', taking the company code from
 * Parametros. Each row becomes an InventarioMODEL holding the code, user, start time, section,
 * product and family codes, and a readable type label. It returns the list, which is empty when
 * nothing matches. It returns null when no connection is obtained, or after a driver or SQL error
 * is logged.
 */
package com.example.comercialapp.dao;

import android.util.Log;

import com.example.comercialapp.Parametros;
import com.example.comercialapp.conexao.Conexao;
import com.example.comercialapp.model.InventarioMODEL;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class InventarioDAO {

  public List<InventarioMODEL> selecionaInventario() {
    List<InventarioMODEL> list = new ArrayList();

    try (Connection Conn = Conexao.conectar()) {

      if (Conn != null) {

        // CONVERT style 103 gives day/month/year. Style 14, cut to eight characters, gives
        // hours:minutes:seconds. The two parts are joined by a space into one text column.
        String sql = "select Codigo, Status, UsuarioUltimaGravacao, CONVERT(VARCHAR(10), DataHoraInicio, 103) + ' '  + convert(VARCHAR(8), DataHoraInicio, 14) as DataHoraInicio, Tipo, CodSecao, CodProduto, CodFamilia" +
                " from InventarioC where CodEmp = ? and Status = 'I'" ;
        PreparedStatement st = Conn.prepareStatement(sql);
        // The company code is bound as text through String.valueOf, whatever type Parametros
        // returns.
        st.setString(1, String.valueOf(Parametros.getCodEmp()));
        ResultSet rs = st.executeQuery();


        while (rs.next()) {
          InventarioMODEL inventario = new InventarioMODEL();
          inventario.setCodigoInventario(rs.getInt(1));
          inventario.setUsuarioInventario( rs.getString(3));
          inventario.setDataInventario(rs.getString(4));
          String tipo = rs.getString(5);
          // Codes P, S and F become PRODUTO, SEÇÃO and FAMÍLIA. Any other code is stored as it
          // came.
          if (tipo.equals("P")){
            tipo = "PRODUTO";
          }else if(tipo.equals("S")){
            tipo = "SEÇÃO";
          }else if(tipo.equals("F")){
            tipo = "FAMÍLIA";
          }
          inventario.setCodSecao(rs.getString(6));
          inventario.setCodProduto(rs.getString(7));
          inventario.setCodFamilia(rs.getString(8));

          inventario.setTipoInventario(tipo);

          list.add(inventario);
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
