-- The tables and columns of the shop's SQL Server database that the app reads and writes.
-- Contagem1 is read back and parsed as a number; Tipo holds 'P' (produto), 'S' (seção) or 'F'
-- (família); Status 'I' (open) or 'F' (finished); Inativo and PermiteDecimal 'S' or 'N'.
-- The inventory list hands all three filter codes of an inventory on, so none is null.

CREATE TABLE Empresa (
    Codigo int NOT NULL PRIMARY KEY,
    NomeReduzido varchar(30) NOT NULL,
    Inativo char(1) NOT NULL DEFAULT 'N'
);

CREATE TABLE Usuario (
    Codigo int NOT NULL PRIMARY KEY,
    Nome varchar(30) NOT NULL,
    Senha varchar(30) NOT NULL
);

CREATE TABLE Produto (
    Codigo int NOT NULL PRIMARY KEY,
    Descricao varchar(60) NOT NULL,
    CodSecao int NOT NULL,
    CodFamilia int NOT NULL,
    PermiteDecimal char(1) NOT NULL DEFAULT 'N'
);

CREATE TABLE EAN (
    EAN varchar(20) NOT NULL PRIMARY KEY,
    CodProduto int NOT NULL
);

CREATE TABLE ProdutoEstoque (
    CodProduto int NOT NULL,
    CodEmp int NOT NULL,
    EstoqueAtual decimal(15, 3) NOT NULL DEFAULT 0,
    PRIMARY KEY (CodProduto, CodEmp)
);

CREATE TABLE ProdutoPreco (
    CodProduto int NOT NULL,
    CodEmp int NOT NULL,
    PrecoCusto decimal(15, 2) NOT NULL DEFAULT 0,
    PrecoVenda decimal(15, 2) NOT NULL DEFAULT 0,
    PRIMARY KEY (CodProduto, CodEmp)
);

CREATE TABLE InventarioC (
    Codigo int NOT NULL PRIMARY KEY,
    CodEmp int NOT NULL,
    Status char(1) NOT NULL DEFAULT 'I',
    Tipo char(1) NOT NULL,
    CodSecao int NOT NULL DEFAULT 0,
    CodFamilia int NOT NULL DEFAULT 0,
    CodProduto int NOT NULL DEFAULT 0,
    UsuarioUltimaGravacao varchar(30) NULL,
    DataHoraInicio datetime NOT NULL DEFAULT getdate()
);

CREATE TABLE InventarioD (
    Codigo int NOT NULL PRIMARY KEY,
    CodInventarioC int NOT NULL,
    CodProduto int NOT NULL,
    Contagem1 decimal(15, 3) NOT NULL DEFAULT 0,
    DataHoraContagem1 datetime NULL
);

CREATE TABLE ServidorImpressao (
    Codigo int IDENTITY(1, 1) NOT NULL PRIMARY KEY,
    CodComandaC int NOT NULL,
    Tipo varchar(20) NOT NULL,
    Impressora varchar(50) NOT NULL,
    Sequencia int NOT NULL,
    CodEmp int NOT NULL,
    Observacao varchar(100) NULL,
    NumeroComanda int NOT NULL
);
