/*
 * Login screen. It first copies the server IP and database name from the "ArquivoPreferencia"
 * SharedPreferences into Parametros, then fills the company spinner from EmpresaDAO. If either
 * setting is missing, the company load is skipped, and a null company list opens the configuracoes
 * screen. validaUsuario accepts either a master user stored in the same preferences or a database
 * user from UsuarioDAO. On success it resolves the selected company's code into Parametros.codEmp
 * and opens Menu, so later screens run queries against that company.
 */
package com.example.comercialapp;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.example.comercialapp.conexao.Conexao;
import com.example.comercialapp.dao.EmpresaDAO;
import com.example.comercialapp.dao.UsuarioDAO;
import com.example.comercialapp.model.EmpresaMODEL;
import com.example.comercialapp.model.Usuario;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {
    private List<EmpresaMODEL> listaEmpresa = new ArrayList<>();

    private TextView bancoConfig, ipConfig;
    private EditText editUsuario, editSenha;
    private Spinner spinnerEmp;

    /**
     * True only when both IP and Banco exist in preferences; buscaIP sets it and onCreate reads
     * it.
     */
    Boolean encontrouIP = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);




        editUsuario = findViewById(R.id.editUsuario);
        editSenha = findViewById(R.id.editSenha);
        ipConfig = findViewById(R.id.textIPConfigurado);
        bancoConfig = findViewById(R.id.textBanco);
        spinnerEmp = findViewById(R.id.spinnerEmpresa);
        // Clears any company left from an earlier login, so codEmp stays null until a login
        // resolves one.
        Parametros.setCodEmp(null);

        //Busca o IP e o Banco no Arquivo de Preferência
        buscaIP();

        //Caso IP ou banco de dados esteja vazio a classe busca dados é parada
        if(!encontrouIP){
            return;
        }

        //Carrega Spinner de Empresas
        buscaDadosEmpresa();



    }

    private void buscaDadosEmpresa(){
        EmpresaDAO empresaDAO = new EmpresaDAO();

        listaEmpresa = empresaDAO.selecionaEmpresa();
        // A null list from the DAO sends the user to configuracoes. The spinner then gets no
        // adapter, so getSelectedItem stays null and login is refused.
        ArrayAdapter<EmpresaMODEL> spnEmpresa = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, listaEmpresa);

        if(listaEmpresa == null){
            Intent intent = new Intent(MainActivity.this, configuracoes.class);
            startActivity(intent);
            return;
        }


        spinnerEmp.setAdapter(spnEmpresa);
    }

    @Override
    protected void onRestart() {
        // Returning from configuracoes re-reads the preferences and reloads the companies with the
        // values just saved.
        super.onRestart();
        //Busca o IP e o Banco no Arquivo de Preferência
        buscaIP();

        buscaDadosEmpresa();
    }


    public void buscaIP(){
        //Constante do Arquivo que guarda o IP e o banco de dados
        String ARQUIVO_PREFERENCIA = "ArquivoPreferencia";

        SharedPreferences preferences = getSharedPreferences(ARQUIVO_PREFERENCIA, MODE_PRIVATE);

        //Caso exista IP na variável IP, atribui o valor a variável IPServidor
        if(preferences.contains("IP")){
            this.ipConfig.setText(preferences.getString("IP", "IP não definido"));

            // Parametros takes the value from the TextView that was just filled, so the two always
            // match.
            Parametros.setIPServidor(this.ipConfig.getText().toString());
            encontrouIP = true;
        }else {
            Toast.makeText(getApplicationContext(), "IP não configurado", Toast.LENGTH_LONG).show();
            encontrouIP = false;
        }
        //Verfica se o nome do banco está configurado
        if(preferences.contains("Banco")){
            this.bancoConfig.setText(preferences.getString("Banco", "IP não definido"));

            Parametros.setBanco(this.bancoConfig.getText().toString());
        } else {
            Toast.makeText(getApplicationContext(), "Banco não configurado", Toast.LENGTH_LONG).show();
            // The Banco check runs after the IP check and can only clear the flag. An IP with no
            // Banco still counts as not configured.
            encontrouIP = false;
        }

    }

    public void validaUsuario(View v){
        String usuario = editUsuario.getText().toString();
        String senha = editSenha.getText().toString();

        //Verifica usuário mestre, guardado no Arquivo de Preferência
        SharedPreferences preferences = getSharedPreferences("ArquivoPreferencia", MODE_PRIVATE);
        // getString falls back to null, and usuario.equals(null) is false, so login through this
        // branch is impossible until UsuarioMestre and SenhaMestre exist. configuracoes writes
        // only IP and Banco.
        if(spinnerEmp.getSelectedItem() != null && usuario.equals(preferences.getString("UsuarioMestre", null)) && (senha.equals(preferences.getString("SenhaMestre", null)))){

            //Busca o codigo da empresa selecionada no Spinner
            buscaCodigoEmpresa(spinnerEmp.getSelectedItem().toString());

            Intent intent = new Intent(this, Menu.class);
            startActivity(intent);
            return;
        }

        UsuarioDAO usuarioDAO = new UsuarioDAO();

        // A null result covers both wrong credentials and a failed connection, which is why one
        // message reports both.
        Usuario usu = usuarioDAO.selecionaUsuario(usuario, senha);

        // A database user still needs a selected company, so an empty spinner blocks login.
        if(usu!= null && spinnerEmp.getSelectedItem() != null){

            //Busca o codigo da empresa selecionada no Spinner
            buscaCodigoEmpresa(spinnerEmp.getSelectedItem().toString());

            Intent intent = new Intent(this, Menu.class);
            startActivity(intent);
        }else {
            AlertDialog.Builder mensagem = new AlertDialog.Builder(this);
            mensagem.setMessage("Usuário ou senha inválido ou sem conexão");
            mensagem.setNeutralButton("OK", null);
            mensagem.show();

            // Both fields are cleared after a failure, and focus goes back to the user field.
            limpaTela();
        }
    }

    private void buscaCodigoEmpresa(String nomeEmpresa){
        try(Connection conn = Conexao.conectar()){
            if(conn != null){
                // Only active companies match. If several share the short name, the last row read
                // wins. If none match, codEmp stays null and Menu still opens.
                String sql = "select Codigo from Empresa where NomeReduzido = ? and Inativo = 'N'";
                PreparedStatement st = conn.prepareStatement(sql);
                st.setString(1, nomeEmpresa);
                ResultSet rs = st.executeQuery();

                while(rs.next()) {
                    Parametros.setCodEmp(rs.getInt(1));
                }
                conn.close();
            }
        } catch (ClassNotFoundException e){
            e.printStackTrace();
            Log.e("Erro de conexao", e.getMessage());
        } catch (SQLException throwables) {
            throwables.printStackTrace();
            Log.e("Erro de conexao", throwables.getMessage());
        }
    }

    private void limpaTela(){
        editUsuario.setText("");
        editSenha.setText("");

        editUsuario.requestFocus();
    }

    public void abrirConfiguracoes(View view){
        Intent intent = new Intent(this, configuracoes.class);
        startActivity(intent);
    }

}
