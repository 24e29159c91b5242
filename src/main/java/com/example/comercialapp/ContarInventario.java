/*
 * Runs the inventory counting screen, where a user adds counted quantities for products to a stock
 * inventory held in a SQL database. onCreate reads the inventory code, its type and its section,
 * family or product filter from the launching Intent, then fills the list from
 * ProdutosInventarioDAO. A barcode scan or a typed code goes into buscarProduto, which resolves it
 * to a product code, checks that the product belongs to the inventory and passes the type's
 * filter, and stops if the inventory is closed. A dialog then asks for a quantity, adds it to the
 * running count and writes the total back, after which limpaTela reloads the list. Each query
 * opens its own connection through Conexao.conectar and closes it afterwards, and fields set
 * during a lookup are read later by the dialog's handlers.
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
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.comercialapp.adapter.AdapterProdutosInventario;
import com.example.comercialapp.conexao.Conexao;
import com.example.comercialapp.dao.ProdutosInventarioDAO;
import com.example.comercialapp.databinding.ActivityMainBinding;
import com.example.comercialapp.model.ProdutosInventarioMODEL;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/**
 * The screen state lives in plain fields: the Intent values are set once in onCreate, and
 * buscarProduto rewrites the per-product fields on every lookup.
 */
public class ContarInventario extends AppCompatActivity {

    /**
     * Header label showing which inventory is being counted.
     */
    TextView codInventario;
    /**
     * Input holding the scanned or typed barcode or product code; it is cleared after each lookup
     * ends.
     */
    EditText codigoProduto;
    Button btnScan;
    ActivityMainBinding binding;
    /**
     * Product code the lookup resolves to. It stays empty when neither the EAN table nor the
     * Produto table matches, and that empty value is what sends the lookup to the "not found"
     * branch.
     */
    String codigoProdutoLista = "";
    /**
     * Running Contagem1 total read from the database before the quantity dialog opens. The Confirm
     * handler parses it and adds the typed quantity to it.
     */
    String contagemAnterior = "0,00";
    /**
     * Inventory type label from the Intent. Only "SEÇÃO", "FAMÍLIA" and "PRODUTO" are matched in
     * buscarProduto. Any other value stops the lookup once the membership check has passed.
     */
    String tipoInventarioRecuperado = "";
    /**
     * Section filter used only by the "SEÇÃO" branch.
     */
    String codSecao = "";
    String codProduto = "";
    /**
     * Family filter used only by the "FAMÍLIA" branch.
     */
    String codFamilia = "";
    /**
     * Product description shown as the dialog's message, filled by whichever type branch runs.
     */
    String descricaoProduto = "";
    /**
     * Set when the type-specific query returns at least one row. It gates the status check and the
     * dialog, and it is reset at the start of each lookup.
     */
    boolean encontrouProdutoTipo = false;

    private RecyclerView recyProdInventario;
    /**
     * Replaced with a fresh list from the DAO each time buscaListaProdutos runs, or with an empty
     * list when the DAO returns null.
     */
    private List<ProdutosInventarioMODEL> listaProdInventario = new ArrayList<>();
    /**
     * Inventory code from the Intent. It is the key for the list query, the membership count, the
     * status check and the UPDATE.
     */
    String codigoInventarioTelaAnterior = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any findViewById call, because those calls return views
        // from it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contar_inventario);

        codInventario = findViewById(R.id.textCodInvent);
        codigoProduto = findViewById(R.id.editProduto);
        btnScan = findViewById(R.id.btnLerCodigo);

        // RECEBE o Codigo do inventário da tela anterior
        codigoInventarioTelaAnterior = getIntent().getStringExtra("codigoInventario");
        // All four filter extras are read before buscaListaProdutos runs, so the first list load
        // already has the inventory code.
        tipoInventarioRecuperado = getIntent().getStringExtra("tipoInventario");
        codSecao = getIntent().getStringExtra("codSecao");
        codProduto = getIntent().getStringExtra("codProduto");
        codFamilia = getIntent().getStringExtra("codFamilia");

        // Loads the inventory items as soon as the screen opens, before any scan.
        buscaListaProdutos();

        // exibe o código do inventário recebido
        codInventario.setText("Contagem do Inventário: " + codigoInventarioTelaAnterior);


        // Starts the ZXing scanner Activity. Its result comes back through onActivityResult, not
        // through this listener.
        btnScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passing the Activity makes the scan result arrive in this Activity's
                // onActivityResult.
                IntentIntegrator intentIntegrator = new IntentIntegrator(ContarInventario.this);
                // Accepts every barcode format ZXing supports, so both EAN codes and other labels
                // can be read.
                intentIntegrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES);
                intentIntegrator.setPrompt("Código de Barras");
                // Camera id 0 selects the device's first camera.
                intentIntegrator.setCameraId(0);
                intentIntegrator.setBeepEnabled(true);
                intentIntegrator.setBarcodeImageEnabled(true);
                intentIntegrator.setOrientationLocked(true);
                // Launches the scan asynchronously. Nothing after this line waits for the result.
                intentIntegrator.initiateScan();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        // parseActivityResult returns null when the result does not belong to the scanner request,
        // and the outer else then passes the result on to the superclass.
        IntentResult intentResult=IntentIntegrator.parseActivityResult(requestCode,resultCode,data);
        if(intentResult!=null){
            // The scanner returns null contents when the user backs out without reading a code.
            if(intentResult.getContents()== null){
                Toast.makeText(this, "Leitura Cancelada", Toast.LENGTH_SHORT).show();
            }
            else{
                // Echoes the raw scanned text. The same text is then copied into the input and
                // looked up, so a scan behaves like typing the code and tapping search.
                Toast.makeText( this, intentResult.getContents(),Toast.LENGTH_SHORT).show();

                // Aqui é realizado o preenchimento do campo com o codigo do produto
                codigoProduto.setText(intentResult.getContents());
                // chama o metodo buscar produto para efetuar a procura
                buscarProduto(intentResult.getContents());
            }
        }
        else{
            // Results from other requests are handed to AppCompatActivity unchanged.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Its View parameter fits the signature used by a layout's android:onClick handler and is not
     * read. The search uses whatever text is in the input at that moment.
     */
    public void buscaProdutoBotao(View view){
        // busca o produto pelo código digitado no campo
        buscarProduto(codigoProduto.getText().toString());

    }

    /**
     * Resolves a barcode or product code, validates it against the inventory, and opens the
     * quantity dialog. Example: a scanned EAN maps to product 123. COUNT finds 2 rows for it in
     * this inventory, the type filter matches, the status is not "F" and MAX(Contagem1) is 3.0.
     * The dialog opens with 1, and Confirm stores 4.0. Every query uses its own connection, and
     * every exit path either shows a toast, opens the dialog or finishes the Activity.
     */
    public void buscarProduto(String codigoEncontrando){
        try {
            // Only this first connection is checked for null. When it is null the method does
            // nothing and shows no message.
            Connection con = Conexao.conectar();
            // verifica se foi efetuada a conexão
            if (con != null) {
                // ***** verificar se o produto bipado está na lista do inventário *****
                contagemAnterior = "0,00";
                descricaoProduto = "";
                encontrouProdutoTipo = false;

                codigoProdutoLista = "";
                // Tries the input as a barcode first. If several EAN rows match, the loop keeps
                // the last code read.
                String sql = "select CodProduto from EAN where EAN = ?";
                PreparedStatement st = con.prepareStatement(sql);
                st.setString(1, codigoEncontrando);
                ResultSet rs = st.executeQuery();
                while (rs.next()) {
                    codigoProdutoLista = rs.getString(1);
                }
                // The connection is closed before the fallback query, which opens a new one.
                con.close();

                // *** se não achou produto com o ean digitado, verificar se não foi digitado o código ***
                if (codigoProdutoLista.equals("")){
                    // Fallback for a typed product code. Produto.Codigo is checked against the
                    // same input, so either an EAN or the internal code is accepted.
                    con = Conexao.conectar();
                    String sql1 = "select Codigo from Produto where Codigo = ?";
                    PreparedStatement st1 = con.prepareStatement(sql1);
                    st1.setString(1, codigoEncontrando);
                    ResultSet rs1 = st1.executeQuery();
                    while (rs1.next()) {
                        codigoProdutoLista = rs1.getString(1);
                    }
                    con.close();
                }
                //******************************************************************************************
                if (!codigoProdutoLista.equals("")){
                    String quantidadeProdutoInventario = "";
                    //***** Produto encontrado - verificar se ele consta no inventário, do contrário *****
                    //***** de nada vai servir o inventário                                            *****
                    //***** 1) verificar se o código do produto está na lista, se não, abortar        *****
                    con = Conexao.conectar();
                    // COUNT returns exactly one row, so quantidadeProdutoInventario always
                    // receives a number as text. For example, "0" means the product is not part of
                    // this inventory, and "2" means it has two rows here.
                    String sql5 = "select COUNT(Codigo) from InventarioD where CodProduto = ? and CodInventarioC = ?";
                    PreparedStatement st5 = con.prepareStatement(sql5);
                    st5.setString(1, codigoProdutoLista);
                    st5.setString(2, codigoInventarioTelaAnterior);
                    ResultSet rs5 = st5.executeQuery();
                    while (rs5.next()) {
                        quantidadeProdutoInventario = rs5.getString(1);
                    }
                    con.close();
                    // String comparison with "0" works because getString on the COUNT column gives
                    // its plain digits.
                    if(quantidadeProdutoInventario.equals("0")){
                        Toast.makeText(getApplicationContext(), "Produto não consta no inventário", Toast.LENGTH_LONG).show();
                        // atualiza a lista e limpa o campo digitado
                        limpaTela();
                        return;
                    }

                    //Tratamento para caso de uso de inventário por seção
                    if(tipoInventarioRecuperado.equals("SEÇÃO")){
                        // Section inventory: the product must belong to codSecao and have stock
                        // and price rows for the current company. Otherwise encontrouProdutoTipo
                        // stays false and nothing more happens.
                        con = Conexao.conectar();
                        String sql1 = "select prd.Codigo, est.EstoqueAtual, pre.PrecoCusto, pre.PrecoVenda, prd.Descricao from Produto prd " +
                                "inner join ProdutoEstoque est on est.CodProduto = prd.Codigo " +
                                "inner join ProdutoPreco pre on pre.CodProduto = prd.Codigo Where CodSecao = ? " +
                                "and pre.CodEmp = ? and est.CodEmp = ? and prd.Codigo = ?";
                        PreparedStatement st1 = con.prepareStatement(sql1);
                        st1.setString(1, codSecao);
                        // The company code is bound twice, once for the price table and once for
                        // the stock table, so both joins are limited to the same company.
                        st1.setString(2, String.valueOf(Parametros.getCodEmp()));
                        st1.setString(3, String.valueOf(Parametros.getCodEmp()));
                        st1.setString(4, codigoProdutoLista);
                        ResultSet rs1 = st1.executeQuery();
                        // Any matching row sets the flag. With several rows, the last row's
                        // description is the one shown.
                        while (rs1.next()) {
                            descricaoProduto = rs1.getString(5);
                            encontrouProdutoTipo = true;
                        }
                        con.close();

                        // When the product fails the section filter, the method ends without a
                        // message, the dialog or clearing the input.
                        if(encontrouProdutoTipo){
                            String statusInventario = "";
                            con = Conexao.conectar();
                            // The inventory's status is read again on each lookup, so a count that
                            // was closed elsewhere in the meantime is caught before any write.
                            String sql111 = "select Status from InventarioC where Codigo = ?";
                            PreparedStatement st111 = con.prepareStatement(sql111);
                            st111.setString(1, codigoInventarioTelaAnterior);
                            ResultSet rs111 = st111.executeQuery();
                            while (rs111.next()) {
                                statusInventario = rs111.getString(1);

                            }
                            con.close();

                            // "F" closes the screen. The return keeps the dialog from opening
                            // after finish() has been called.
                            if(statusInventario.equals("F")){
                                Toast.makeText(getApplicationContext(), "Inventário Finalizado", Toast.LENGTH_LONG).show();
                                // encerra a tela de contagem
                                finish();
                                return;
                            }

                            // Resets the count before the read, so a value from an earlier product
                            // cannot be used if no row is read.
                            contagemAnterior = "0";
                            con = Conexao.conectar();
                            // The update below writes the new total to every row of this
                            // product in this inventory, so each row holds the same value and
                            // MAX reads it once, however many rows the product has.
                            String sql11 = "select MAX(Contagem1) from Inventariod where CodProduto = ? and CodInventarioC = ?";
                            PreparedStatement st11 = con.prepareStatement(sql11);
                            st11.setString(1, codigoProdutoLista);
                            st11.setString(2, codigoInventarioTelaAnterior);
                            ResultSet rs11 = st11.executeQuery();
                            while (rs11.next()) {
                                contagemAnterior = rs11.getString(1);
                            }
                            con.close();

                            // The dialog is built on the Activity context so it shows above this
                            // screen.
                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            builder.setTitle("Quantidade Conferida");
                            builder.setMessage("Produto: " + descricaoProduto);
                            // Plain input with no input type set. Its text is validated only when
                            // Confirm is pressed.
                            final EditText editQuantidade = new EditText(this);
                            // Prefilled with 1, so the user can confirm a single scanned unit with
                            // one tap.
                            editQuantidade.setText("1");
                            builder.setView(editQuantidade);

                            // The handler reads contagemAnterior and codigoProdutoLista from the
                            // fields when Confirm is pressed, not values copied when the dialog
                            // opened.
                            builder.setPositiveButton("Confirmar", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    // Turns a decimal comma into a dot so Float.parseFloat accepts
                                    // values typed as "2,5".
                                    String quantidade = editQuantidade.getText().toString().replace(",",".");
                                    String permiteDecimal = "";

                                    if (!quantidade.equals("") && quantidade != null) {
                                        try {
                                            // Adds the new quantity to the stored total. Example:
                                            // previous "3.0" and typed "2,5" become 3.0 + 2.5 =
                                            // 5.5. Non-numeric input throws NumberFormatException
                                            // before any connection opens.
                                            Float qtdFinal = Float.parseFloat(quantidade) + Float.parseFloat(contagemAnterior);
                                            Connection con = Conexao.conectar();
                                            if (con != null) {

                                                // método utilizado para verificar se o produto permite contagem decimal
                                                String sql11 = "SELECT PermiteDecimal FROM Produto where Codigo = ?";
                                                PreparedStatement st11 = con.prepareStatement(sql11);
                                                st11.setString(1, codigoProdutoLista);
                                                ResultSet rs11 = st11.executeQuery();
                                                while (rs11.next()) {
                                                    permiteDecimal = rs11.getString(1);
                                                }
                                                con.close();
                                                // condição utilizada para verificar se produto é decimal
                                                if(permiteDecimal.equals("N")){
                                                    // For products flagged "N", only whole entries pass.
                                                    // 2.5 % 1 = 0.5 is rejected with no write, while 2 %
                                                    // 1 = 0 passes. Only the typed quantity is tested,
                                                    // not the sum.
                                                    if (Float.parseFloat(quantidade) % 1 != 0){
                                                        Toast.makeText(getApplicationContext(), "Produto não permite quantidade decimal, não atualizou o inventário", Toast.LENGTH_LONG).show();
                                                        // atualiza a lista e limpa o campo digitado
                                                        limpaTela();
                                                        return;
                                                    }
                                                }

                                                // instrução para atualizar inventário
                                                con = Conexao.conectar();
                                                // Overwrites Contagem1 with the new total on every
                                                // row of this product in this inventory and stamps
                                                // each with the server time from getdate(). This
                                                // keeps the rows equal for the MAX read on the next
                                                // scan.
                                                String sql1 = "update InventarioD set Contagem1 = ?, DatahoraContagem1 = getdate() " +
                                                        " where CodInventarioC = ? and CodProduto = ?";
                                                PreparedStatement st1 = con.prepareStatement(sql1);
                                                // String.valueOf on a Float gives text such as "5.5"
                                                // or "4.0", which is the form later read back as
                                                // contagemAnterior.
                                                st1.setString(1, String.valueOf(qtdFinal));
                                                st1.setString(2, codigoInventarioTelaAnterior);
                                                st1.setString(3, codigoProdutoLista);
                                                st1.executeUpdate();
                                                con.close();
                                            }

                                            // atualiza a lista e limpa o campo digitado
                                            limpaTela();
                                        } catch (NumberFormatException e) {
                                            // Reached for unparseable input such as "abc". Nothing
                                            // is written, and the dialog has already closed.
                                            Toast.makeText(getApplicationContext(), "Quantidade inválida", Toast.LENGTH_LONG).show();
                                        } catch (ClassNotFoundException e) {
                                            e.printStackTrace();
                                            Log.e("Erro de conexao", e.getMessage());
                                            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                                        } catch (SQLException throwables) {
                                            throwables.printStackTrace();
                                            Log.e("Erro de conexao", throwables.getMessage());
                                            Toast.makeText(getApplicationContext(), throwables.getMessage(), Toast.LENGTH_LONG).show();
                                        }

                                    } else {
                                        Toast.makeText(getApplicationContext(), "Quantidade inválida", Toast.LENGTH_LONG).show();
                                    }

                                }
                            });

                            // The Cancel handler is empty. The button only dismisses the dialog,
                            // and the input keeps the scanned code.
                            builder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });

                            // show() returns at once. The count is written later, from the Confirm
                            // handler.
                            AlertDialog alert = builder.create();
                            alert.show();


                        }
                    }


                    //Tratamento para caso de uso de inventário por família
                    if(tipoInventarioRecuperado.equals("FAMÍLIA")){
                        // Family inventory: the product must carry codFamilia. No company filter
                        // is applied here, unlike the section branch.
                        con = Conexao.conectar();
                        // With no matching row, encontrouProdutoTipo stays false and the lookup
                        // ends without any message.
                        String sql1 = "select Descricao from Produto where CodFamilia = ? and Codigo = ?";
                        PreparedStatement st1 = con.prepareStatement(sql1);
                        st1.setString(1, codFamilia);
                        st1.setString(2, codigoProdutoLista);
                        ResultSet rs1 = st1.executeQuery();
                        while (rs1.next()) {
                            descricaoProduto = rs1.getString(1);
                            encontrouProdutoTipo = true;
                        }
                        con.close();

                        // From here on the steps match the section branch: status check,
                        // previous-count read, then the quantity dialog.
                        if(encontrouProdutoTipo){
                            String statusInventario = "";
                            con = Conexao.conectar();
                            // Rechecks the inventory status so a count closed after this screen
                            // opened stops here.
                            String sql111 = "select Status from InventarioC where Codigo = ?";
                            PreparedStatement st111 = con.prepareStatement(sql111);
                            st111.setString(1, codigoInventarioTelaAnterior);
                            ResultSet rs111 = st111.executeQuery();
                            while (rs111.next()) {
                                statusInventario = rs111.getString(1);

                            }
                            con.close();

                            // A closed inventory ends the screen. The return keeps the dialog from
                            // being built on a finishing Activity.
                            if(statusInventario.equals("F")){
                                Toast.makeText(getApplicationContext(), "Inventário Finalizado", Toast.LENGTH_LONG).show();
                                // encerra a tela de contagem
                                finish();
                                return;
                            }

                            // Cleared before the MAX read so a stale total from another product is
                            // not carried over.
                            contagemAnterior = "0";
                            con = Conexao.conectar();
                            // Reads the one total shared by all of this product's rows in this
                            // inventory.
                            String sql11 = "select MAX(Contagem1) from Inventariod where CodProduto = ? and CodInventarioC = ?";
                            PreparedStatement st11 = con.prepareStatement(sql11);
                            st11.setString(1, codigoProdutoLista);
                            st11.setString(2, codigoInventarioTelaAnterior);
                            ResultSet rs11 = st11.executeQuery();
                            while (rs11.next()) {
                                contagemAnterior = rs11.getString(1);
                            }
                            con.close();

                            // Same dialog as the section branch, prefilled with 1 and titled with
                            // the product description.
                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            builder.setTitle("Quantidade Conferida");
                            builder.setMessage("Produto: " + descricaoProduto);
                            final EditText editQuantidade = new EditText(this);
                            editQuantidade.setText("1");
                            builder.setView(editQuantidade);

                            builder.setPositiveButton("Confirmar", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    // A decimal comma becomes a dot, so "1,5" parses as 1.5.
                                    String quantidade = editQuantidade.getText().toString().replace(",",".");
                                    String permiteDecimal = "";

                                    if (!quantidade.equals("") && quantidade != null) {
                                        try {
                                            // New total = typed quantity + stored total. Example:
                                            // 1 + 4.0 = 5.0.
                                            Float qtdFinal = Float.parseFloat(quantidade) + Float.parseFloat(contagemAnterior);
                                            Connection con = Conexao.conectar();
                                            if (con != null) {

                                                // método utilizado para verificar se o produto permite contagem decimal
                                                String sql11 = "SELECT PermiteDecimal FROM Produto where Codigo = ?";
                                                PreparedStatement st11 = con.prepareStatement(sql11);
                                                st11.setString(1, codigoProdutoLista);
                                                ResultSet rs11 = st11.executeQuery();
                                                while (rs11.next()) {
                                                    permiteDecimal = rs11.getString(1);
                                                }
                                                con.close();
                                                // condição utilizada para verificar se produto é decimal
                                                if(permiteDecimal.equals("N")){
                                                    // Fractional entries are refused for "N" products.
                                                    // Example: 0.25 % 1 = 0.25, so nothing is written
                                                    // and the screen is reset.
                                                    if (Float.parseFloat(quantidade) % 1 != 0){
                                                        Toast.makeText(getApplicationContext(), "Produto não permite quantidade decimal, não atualizou o inventário", Toast.LENGTH_LONG).show();
                                                        // atualiza a lista e limpa o campo digitado
                                                        limpaTela();
                                                        return;
                                                    }
                                                }

                                                // instrução para atualizar inventário
                                                con = Conexao.conectar();
                                                // Writes the total to every matching row and updates
                                                // their count timestamp.
                                                String sql1 = "update InventarioD set Contagem1 = ?, DatahoraContagem1 = getdate() " +
                                                        " where CodInventarioC = ? and CodProduto = ?";
                                                PreparedStatement st1 = con.prepareStatement(sql1);
                                                st1.setString(1, String.valueOf(qtdFinal));
                                                st1.setString(2, codigoInventarioTelaAnterior);
                                                st1.setString(3, codigoProdutoLista);
                                                st1.executeUpdate();
                                                con.close();
                                            }

                                            // atualiza a lista e limpa o campo digitado
                                            limpaTela();
                                        } catch (NumberFormatException e) {
                                            // Invalid numbers end here, and the stored count is
                                            // left unchanged.
                                            Toast.makeText(getApplicationContext(), "Quantidade inválida", Toast.LENGTH_LONG).show();
                                        } catch (ClassNotFoundException e) {
                                            e.printStackTrace();
                                            Log.e("Erro de conexao", e.getMessage());
                                            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                                        } catch (SQLException throwables) {
                                            throwables.printStackTrace();
                                            Log.e("Erro de conexao", throwables.getMessage());
                                            Toast.makeText(getApplicationContext(), throwables.getMessage(), Toast.LENGTH_LONG).show();
                                        }

                                    } else {
                                        Toast.makeText(getApplicationContext(), "Quantidade inválida", Toast.LENGTH_LONG).show();
                                    }

                                }
                            });

                            builder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });

                            AlertDialog alert = builder.create();
                            alert.show();


                        }
                    }


                    //Tratamento para caso de uso de inventário por produto
                    if(tipoInventarioRecuperado.equals("PRODUTO")){
                        // Product inventory: the only type condition is that the code exists in
                        // Produto, which the earlier lookup has nearly guaranteed. Membership is
                        // still enforced by the COUNT check above.
                        con = Conexao.conectar();
                        // The query also supplies the description for the dialog.
                        String sql1 = "select Descricao from Produto where Codigo = ?";
                        PreparedStatement st1 = con.prepareStatement(sql1);
                        st1.setString(1, codigoProdutoLista);
                        ResultSet rs1 = st1.executeQuery();
                        while (rs1.next()) {
                            descricaoProduto = rs1.getString(1);
                            encontrouProdutoTipo = true;
                        }
                        con.close();

                        // The flag is true whenever the Produto row was found, so in this branch
                        // the dialog path is the normal case.
                        if(encontrouProdutoTipo){
                            String statusInventario = "";
                            con = Conexao.conectar();
                            // Status "F" on the inventory header blocks further counting.
                            String sql111 = "select Status from InventarioC where Codigo = ?";
                            PreparedStatement st111 = con.prepareStatement(sql111);
                            st111.setString(1, codigoInventarioTelaAnterior);
                            ResultSet rs111 = st111.executeQuery();
                            while (rs111.next()) {
                                statusInventario = rs111.getString(1);

                            }
                            con.close();

                            // Closing the screen here means the user must reopen counting from the
                            // previous screen.
                            if(statusInventario.equals("F")){
                                Toast.makeText(getApplicationContext(), "Inventário Finalizado", Toast.LENGTH_LONG).show();
                                // encerra a tela de contagem
                                finish();
                                return;
                            }

                            // Reset to "0" before reading the stored total for this product.
                            contagemAnterior = "0";
                            con = Conexao.conectar();
                            // The table name's letter case differs from the UPDATE below. Both
                            // name the rows keyed by product and inventory.
                            String sql11 = "select MAX(Contagem1) from Inventariod where CodProduto = ? and CodInventarioC = ?";
                            PreparedStatement st11 = con.prepareStatement(sql11);
                            st11.setString(1, codigoProdutoLista);
                            st11.setString(2, codigoInventarioTelaAnterior);
                            ResultSet rs11 = st11.executeQuery();
                            while (rs11.next()) {
                                contagemAnterior = rs11.getString(1);
                            }
                            con.close();

                            // Prompts for the quantity to add to the stored total.
                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            builder.setTitle("Quantidade Conferida");
                            builder.setMessage("Produto: " + descricaoProduto);
                            final EditText editQuantidade = new EditText(this);
                            editQuantidade.setText("1");
                            builder.setView(editQuantidade);

                            builder.setPositiveButton("Confirmar", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    // Normalizes the decimal separator before parsing.
                                    String quantidade = editQuantidade.getText().toString().replace(",",".");
                                    String permiteDecimal = "";

                                    if (!quantidade.equals("") && quantidade != null) {
                                        try {
                                            // Example: stored "0.0" plus typed "3" gives 3.0,
                                            // which is written as "3.0".
                                            Float qtdFinal = Float.parseFloat(quantidade) + Float.parseFloat(contagemAnterior);
                                            Connection con = Conexao.conectar();
                                            if (con != null) {

                                                // método utilizado para verificar se o produto permite contagem decimal
                                                String sql11 = "SELECT PermiteDecimal FROM Produto where Codigo = ?";
                                                PreparedStatement st11 = con.prepareStatement(sql11);
                                                st11.setString(1, codigoProdutoLista);
                                                ResultSet rs11 = st11.executeQuery();
                                                while (rs11.next()) {
                                                    permiteDecimal = rs11.getString(1);
                                                }
                                                con.close();
                                                // condição utilizada para verificar se produto é decimal
                                                if(permiteDecimal.equals("N")){
                                                    // A whole number passes for "N" products, and any
                                                    // remainder blocks the write.
                                                    if (Float.parseFloat(quantidade) % 1 != 0){
                                                        Toast.makeText(getApplicationContext(), "Produto não permite quantidade decimal, não atualizou o inventário", Toast.LENGTH_LONG).show();
                                                        // atualiza a lista e limpa o campo digitado
                                                        limpaTela();
                                                        return;
                                                    }
                                                }

                                                // instrução para atualizar inventário
                                                con = Conexao.conectar();
                                                // The same UPDATE as in the other branches, so the
                                                // totals stay consistent whatever the inventory
                                                // type.
                                                String sql1 = "update InventarioD set Contagem1 = ?, DatahoraContagem1 = getdate() " +
                                                        " where CodInventarioC = ? and CodProduto = ?";
                                                PreparedStatement st1 = con.prepareStatement(sql1);
                                                st1.setString(1, String.valueOf(qtdFinal));
                                                st1.setString(2, codigoInventarioTelaAnterior);
                                                st1.setString(3, codigoProdutoLista);
                                                st1.executeUpdate();
                                                con.close();
                                            }

                                            // atualiza a lista e limpa o campo digitado
                                            limpaTela();
                                        } catch (NumberFormatException e) {
                                            // Parse failures show the same message as empty input.
                                            Toast.makeText(getApplicationContext(), "Quantidade inválida", Toast.LENGTH_LONG).show();
                                        } catch (ClassNotFoundException e) {
                                            e.printStackTrace();
                                            Log.e("Erro de conexao", e.getMessage());
                                            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                                        } catch (SQLException throwables) {
                                            throwables.printStackTrace();
                                            Log.e("Erro de conexao", throwables.getMessage());
                                            Toast.makeText(getApplicationContext(), throwables.getMessage(), Toast.LENGTH_LONG).show();
                                        }

                                    } else {
                                        // Empty input reaches this branch without any parsing or
                                        // database access.
                                        Toast.makeText(getApplicationContext(), "Quantidade inválida", Toast.LENGTH_LONG).show();
                                    }

                                }
                            });

                            builder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });

                            AlertDialog alert = builder.create();
                            alert.show();


                        }
                    }
                }else{
                    // Neither the EAN table nor the Produto table matched. The input is cleared,
                    // but the list is not reloaded.
                    Toast.makeText(getApplicationContext(), "Produto não encontrado!", Toast.LENGTH_LONG).show();
                    codigoProduto.setText("");
                }

            }
        }catch (ClassNotFoundException e) {
            // Connection failures from Conexao.conectar and SQL errors from any query in the
            // lookup end here. The message is logged and shown, and no count is written by this
            // path.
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
     * Refreshes the list from the database, then clears the input and puts focus back in it so the
     * next code can be typed or scanned at once.
     */
    private void limpaTela(){
        buscaListaProdutos();
        codigoProduto.setText("");
        codigoProduto.requestFocus();
    }

    /**
     * Rebuilds the list from the current database state. It runs on open and after every lookup
     * that reaches limpaTela.
     */
    private void buscaListaProdutos(){
        // Looked up again on each call. The view comes from the same layout each time.
        recyProdInventario = findViewById(R.id.recyProdutosInventario);

        // The DAO is queried with the inventory code from the Intent, and each call replaces the
        // whole list.
        listaProdInventario = new ProdutosInventarioDAO().selecionarProdutosInventario(codigoInventarioTelaAnterior);
        // A null from the DAO is shown as a missing connection, and an empty list keeps the
        // adapter from receiving null.
        if (listaProdInventario == null) {
            Toast.makeText(getApplicationContext(), "Sem conexão com o banco de dados", Toast.LENGTH_LONG).show();
            listaProdInventario = new ArrayList<>();
        }

        //configurando o adapter
        AdapterProdutosInventario adapter = new AdapterProdutosInventario(listaProdInventario);

        //configurando o recycler
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyProdInventario.setLayoutManager(layoutManager);
        recyProdInventario.setHasFixedSize(true);
        // The guard adds the divider only once. Without it, every refresh would stack another
        // divider on the same RecyclerView.
        if (recyProdInventario.getItemDecorationCount() == 0) {
            recyProdInventario.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        }
        // A new adapter is attached each time instead of updating the old one, so the whole list
        // is redrawn from the new data.
        recyProdInventario.setAdapter(adapter);
    }
}
