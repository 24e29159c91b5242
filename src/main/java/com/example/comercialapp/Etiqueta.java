/*
 * Looks up a product by a typed or camera-scanned code, shows its code, description and pt-BR
 * formatted price, and queues label printing by inserting a row into ServidorImpressao. A scan
 * goes from the scan button through the ZXing scanner to onActivityResult and then buscarProduto;
 * buscaProdutoBotao sends typed text the same way. buscarProduto resolves the code in up to three
 * queries, each on its own connection: EAN, then Produto for all-digit input, then the price for
 * the company in Parametros.getCodEmp(). quantidadeEtiqueta reads its product data back from the
 * TextViews that buscarProduto filled, so a successful lookup must happen first.
 */
package com.example.comercialapp;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.example.comercialapp.conexao.Conexao;
import com.example.comercialapp.databinding.ActivityMainBinding;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.NumberFormat;
import java.util.Locale;

public class Etiqueta extends AppCompatActivity {
    EditText codigoProduto;
    TextView textCodigoProduto, textDescricaoProduto, textPrecoProduto;
    /**
     * Internal product code resolved by the current lookup. The empty string means "not found", so
     * buscarProduto resets it before each search.
     */
    String codigoProdutoLista = "";

    ActivityMainBinding binding;
    Button btnScan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_etiqueta);

        codigoProduto = findViewById(R.id.editDigiteCodigoProduto);

        btnScan = findViewById(R.id.btnBarras);
        textCodigoProduto = findViewById(R.id.textCodigoProduto);
        textDescricaoProduto = findViewById(R.id.textDescricaoProduto);
        textPrecoProduto = findViewById(R.id.textPrecoProduto);


        // Starts a ZXing scan for any barcode format, with a beep, locked orientation and a
        // prompt; the decoded text comes back through onActivityResult.
        btnScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentIntegrator integrator = new IntentIntegrator(Etiqueta.this);
                integrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES);
                integrator.setPrompt("Código de Barras");
                integrator.setCameraId(0);
                integrator.setBeepEnabled(true);
                integrator.setBarcodeImageEnabled(true);
                integrator.setOrientationLocked(true);
                integrator.initiateScan();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null when the result did not come from the scanner, so other
        // results go on to super.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if(result != null){
            // Null contents mean the user left the scanner without reading a code.
            if(result.getContents() == null){
                Toast.makeText(this, "Leitura Cancelada", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, result.getContents(), Toast.LENGTH_SHORT).show();
                codigoProduto.setText(result.getContents());
                buscarProduto(result.getContents());
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void buscaProdutoBotao(View view){
        // The field text goes to buscarProduto as typed, including any spaces, so a padded code
        // will not match EAN exactly.
        buscarProduto(codigoProduto.getText().toString());
    }

    public void buscarProduto(String codigoEncontrando){
        // Clearing first means a failed lookup leaves textCodigoProduto empty, and
        // quantidadeEtiqueta uses that to refuse printing.
        limpaTela();
        try{
            Connection conn = Conexao.conectar();
            // When conectar returns null, the method ends silently with the screen already
            // cleared.
            if(conn != null){

                codigoProdutoLista = "";

                //Busca na EAN
                String sql = "select CodProduto from EAN where EAN = ?";
                PreparedStatement st = conn.prepareStatement(sql);
                st.setString(1, codigoEncontrando);
                ResultSet rs = st.executeQuery();
                // If several EAN rows share the barcode, the code from the last row read is the
                // one kept.
                while(rs.next()){
                    codigoProdutoLista = rs.getString(1);

                }
                conn.close();


                //Se não encontrou o código do produto na EAN (o código é numérico e vai direto na consulta)
                if(codigoProdutoLista.equals("") && codigoEncontrando.matches("\\d+")){
                    //Busca na Produto
                    conn = Conexao.conectar();
                    // Reached only when the EAN lookup failed and the input matched \d+, so only
                    // digits are appended to the SQL: "789" runs "where Codigo = 789", while
                    // "AB12" skips this step and ends as not found.
                    sql = "select Codigo from Produto where Codigo = "+codigoEncontrando;
                    Statement stProduto = conn.createStatement();
                    rs = stProduto.executeQuery(sql);
                    while(rs.next()){
                        codigoProdutoLista = rs.getString(1);

                    }
                    conn.close();

                }

                // Neither table produced a code, so the user is told and the input field is
                // emptied.
                if(codigoProdutoLista.equals("")) {
                    Toast.makeText(getApplicationContext(), "Produto não encontrado!", Toast.LENGTH_LONG).show();
                    codigoProduto.setText("");
                } else {
                    //Carrega dados do produto para tela e preço
                    conn = Conexao.conectar();

                    // The inner join requires a ProdutoPreco row for the current company. A code
                    // with no price row for CodEmp leaves the loop body unrun and the screen
                    // blank, with no message.
                    String sql5 = "select prd.Codigo, prd.Descricao, pre.PrecoVenda from Produto prd " +
                                "inner join ProdutoPreco pre on pre.CodProduto = prd.Codigo " +
                                "where pre.CodEmp = ? and prd.Codigo = ?";

                    PreparedStatement st5 = conn.prepareStatement(sql5);
                    // getCodEmp returns an Integer, and String.valueOf turns a null into the text
                    // "null", so the query then matches no company.
                    st5.setString(1, String.valueOf(Parametros.getCodEmp()));
                    st5.setString(2, codigoProdutoLista);
                    ResultSet rs5 = st5.executeQuery();
                    while(rs5.next()) {

                        this.textCodigoProduto.setText(rs5.getString(1));
                        this.textDescricaoProduto.setText(rs5.getString(2));
                        // The price string is parsed and formatted as Brazilian currency, e.g.
                        // "12.5" shows as "R$ 12,50". This formatted text is what
                        // quantidadeEtiqueta later stores as Observacao.
                        Double precovenda = Double.parseDouble(rs5.getString(3));
                        Locale ptBr = new Locale("pt", "BR");
                        String valorString = NumberFormat.getCurrencyInstance(ptBr).format(precovenda);

                        this.textPrecoProduto.setText(valorString);
                    }
                    conn.close();
                }
            }
        } catch (ClassNotFoundException e){
            e.printStackTrace();
            Log.e("Erro de conexao", e.getMessage());
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        } catch (SQLException throwables) {
            throwables.printStackTrace();
            Log.e("Erro de conexao", throwables.getMessage());
            Toast.makeText(getApplicationContext(), throwables.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Empties the input and all result fields, then puts focus back on the code input for the next
     * entry.
     */
    private void limpaTela(){
        codigoProduto.setText("");
        textCodigoProduto.setText("");
        textDescricaoProduto.setText("");
        textPrecoProduto.setText("");

        codigoProduto.requestFocus();
    }

    public void quantidadeEtiqueta(View view){

        // An empty code TextView means no product is loaded, either because no search ran or
        // because the last one failed.
        if(textCodigoProduto.getText().toString().equals("")){
            Toast.makeText(this, "Produto não pode ficar em branco!", Toast.LENGTH_SHORT).show();
        }else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            builder.setTitle("Quantidade de Etiquetas");
            builder.setMessage("Produto: " + textDescricaoProduto.getText().toString());

            // The quantity is typed into an EditText built in code, with 1 as the default.
            final EditText editQuantidade = new EditText(this);
            editQuantidade.setText("1");
            builder.setView(editQuantidade);
            builder.setPositiveButton("Confirmar", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    String quantidade = editQuantidade.getText().toString();
                    // Only emptiness is checked. Any other text is stored as typed in
                    // NumeroComanda.
                    if (quantidade.equals("") || quantidade == null) {
                        Toast.makeText(getApplicationContext(), "Quantidade inválida", Toast.LENGTH_LONG).show();
                    } else {
                        // Try-with-resources closes the connection even when prepare or insert
                        // throws.
                        try (Connection conn = Conexao.conectar()) {
                            if (conn != null) {

                                //Insere no ServidorImpressao
                                String sql1 = "insert into ServidorImpressao(CodComandaC, Tipo, Impressora, Sequencia, CodEmp, Observacao, NumeroComanda) values (?, 'ETIQUETA', '', '1', ?, ?, ?)";
                                // Row values are the displayed product code in CodComandaC, the
                                // fixed type ETIQUETA, an empty Impressora, Sequencia '1', the
                                // current company, the formatted price in Observacao and the label
                                // count in NumeroComanda.
                                PreparedStatement st1 = conn.prepareStatement(sql1);
                                st1.setString(1, textCodigoProduto.getText().toString());
                                st1.setString(2, String.valueOf(Parametros.getCodEmp()));
                                st1.setString(3, textPrecoProduto.getText().toString());
                                st1.setString(4, quantidade);
                                st1.executeUpdate();
                                conn.close();

                                // The confirmation appears only after executeUpdate returns
                                // without throwing.
                                Toast.makeText(Etiqueta.this, quantidade + " etiquetas agendadas", Toast.LENGTH_SHORT).show();
                            }
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                            Log.e("Erro de conexao", e.getMessage());
                            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                        } catch (SQLException throwables) {
                            throwables.printStackTrace();
                            Log.e("Erro de conexao", throwables.getMessage());
                            Toast.makeText(getApplicationContext(), throwables.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }

                }
            });
            // Cancel has an empty handler; the dialog simply closes and nothing is inserted.
            builder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });

            AlertDialog dialog = builder.create();
            dialog.show();

        }
    }

}
