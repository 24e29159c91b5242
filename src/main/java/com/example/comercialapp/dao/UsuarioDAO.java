/*
 * Checks a login against the Usuario table with a parameterised query over a connection from
 * Conexao, which try-with-resources closes when the block ends. The result only signals a match:
 * the object returned carries none of the row's columns.
 */
package com.example.comercialapp.dao;

import android.util.Log;

import com.example.comercialapp.conexao.Conexao;
import com.example.comercialapp.model.Usuario;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class UsuarioDAO {

  /**
   * Returns the user whose login and password both match. Returns null when none matches, when
   * there is no connection or after a caught error.
   */
  public Usuario selecionaUsuario(String usuario, String senha) {
    try (Connection Conn = Conexao.conectar()) {

      if (Conn != null) {
        String sql = "select Codigo from Usuario where Nome = ? and Senha = ?";
        PreparedStatement st = Conn.prepareStatement(sql);
        st.setString(1, usuario);
        st.setString(2, senha);
        ResultSet rs = st.executeQuery();

        // Only the presence of a row counts; Codigo is selected but never read, so two matching
        // rows still give one empty Usuario.
        Usuario usu = rs.next() ? new Usuario() : null;
        Conn.close();
        return usu;
      }
    } catch (ClassNotFoundException e) {
      e.printStackTrace();
      Log.e("Erro de conexao", e.getMessage());

    } catch (SQLException throwables) {
      throwables.printStackTrace();

      Log.e("Erro de conexao", throwables.getMessage());
    }
    // Reached after either caught exception and when the connection is null, so callers cannot
    // tell a wrong password from a database fault.
    return null;
  }
}
