/*
 * Loads the active companies, those with Inativo = 'N', as EmpresaMODEL objects holding a code and
 * a short name. It returns the filled list, or an empty list when no row matches. It returns null
 * when Conexao.conectar gives no connection, or after a driver or SQL error is logged.
 */
package com.example.comercialapp.dao;

import android.util.Log;

import com.example.comercialapp.conexao.Conexao;
import com.example.comercialapp.model.EmpresaMODEL;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

public class EmpresaDAO {

  public List<EmpresaMODEL> selecionaEmpresa() {
    List<EmpresaMODEL> list = new ArrayList();


    try (Connection Conn = Conexao.conectar()) {

      if (Conn != null) {

        String sql = "select Codigo, NomeReduzido from Empresa where Inativo = 'N'" ;
        Statement st = Conn.createStatement();
        ResultSet rs = st.executeQuery(sql);


        // Columns are read by position: 1 is Codigo and 2 is NomeReduzido.
        while (rs.next()) {
          EmpresaMODEL empresa = new EmpresaMODEL() ;
          empresa.setCodigoEmpresa(rs.getInt(1));
          empresa.setNomeEmpresa(rs.getString(2));

          list.add(empresa);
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
